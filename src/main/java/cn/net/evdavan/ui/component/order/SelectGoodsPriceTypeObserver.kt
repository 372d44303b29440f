package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType

internal class SelectGoodsPriceTypeObserver(
    private val receiver: NewPlaceOrderFragment
) : (RentType) -> Unit {
    /**
     * Receives a non-null rent type and forwards it to the fragment.
     */
    override fun invoke(t: RentType) {
        receiver.observeSelectGoodsPriceType(t)
    }
}
