package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.BatteryGoods

/**
 * Receives the chosen goods directly, without a Resource wrapper, and forwards it.
 * Each newly selected battery goods is forwarded to the fragment.
 */
class SelectGoodsTypeObserver private constructor(
    private val observe: (BatteryGoods) -> Unit
) : (BatteryGoods) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeSelectGoodsType)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeSelectGoodsType)

    override fun invoke(t: BatteryGoods) {
        observe(t)
    }
}
