package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.BatteryGoods

/**
 * Each newly selected battery goods is forwarded to the fragment.
 */
class SelectGoodsTypeObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (BatteryGoods) -> Unit {
    override fun invoke(it: BatteryGoods) {
        fragment.observeSelectGoodsType(it)
    }
}
