package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType

/**
 * Each selected rent price type is forwarded to the fragment.
 */
class SelectGoodsPriceTypeObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (RentType) -> Unit {
    override fun invoke(it: RentType) {
        fragment.observeSelectGoodsPriceType(it)
    }
}
