package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.BatteryGoods

internal class SelectGoodsTypeObserver(
    private val receiver: NewPlaceOrderFragment
) : (BatteryGoods) -> Unit {
    /**
     * Receives the chosen goods directly, without a Resource wrapper, and forwards it.
     */
    override fun invoke(t: BatteryGoods) {
        receiver.observeSelectGoodsType(t)
    }
}
