/*
 * Refund result callback that reloads the order list and then shows the returned message through
 * the proxy.
 */
package cn.net.evdavan.ui.component.wire

internal class EventProxyWireOrderRefundResult(
    private val wireFragment: WireFragment,
    private val proxy: WireFragment.EventProxy
): (Boolean, String?) -> Unit {
    /**
     * Both steps run for either value of result, and msg may be null.
     */
    override fun invoke(result: Boolean, msg: String?) {
        wireFragment.fetchWireOrderList()
        proxy.showRefundSuccessDialog(msg)
    }
}
