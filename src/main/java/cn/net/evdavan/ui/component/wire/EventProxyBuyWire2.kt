/*
 * Same as EventProxyBuyWire1: ignores the dialog and passes the stored price to createOrder.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

internal class EventProxyBuyWire2(
    private val wireFragment: WireFragment,
    private val wirePrice: Number,
): (Dialog) -> Unit {
    override fun invoke(d: Dialog) {
        wireFragment.createOrder(wirePrice)
    }

}
