/*
 * Dialog callback that ignores the dialog and asks the fragment to create an order for the stored
 * price.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

internal class EventProxyBuyWire1(
    private val wireFragment: WireFragment,
    private val wirePrice: Number
): (Dialog) -> Unit {
    override fun invoke(d: Dialog) {
        wireFragment.createOrder(wirePrice)
    }

}
