package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType

/**
 * Receives a non-null rent type and forwards it to the fragment.
 * Each selected rent price type is forwarded to the fragment.
 */
class SelectGoodsPriceTypeObserver private constructor(
    private val observe: (RentType) -> Unit
) : (RentType) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeSelectGoodsPriceType)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeSelectGoodsPriceType)

    override fun invoke(t: RentType) {
        observe(t)
    }
}
