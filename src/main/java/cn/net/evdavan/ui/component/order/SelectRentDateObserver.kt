/*
 * Forwards each selected rent date integer unchanged to
 * NewPlaceOrderFragment.observeSelectRentDate.
 */
package cn.net.evdavan.ui.component.order

internal class SelectRentDateObserver(
    private val receiver: NewPlaceOrderFragment
) : (Int) -> Unit {
    override fun invoke(t: Int) {
        receiver.observeSelectRentDate(t)
    }
}
