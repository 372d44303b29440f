/*
 * Two-argument callback that forwards an optional title and a message to the fragment's error
 * dialog.
 */
package cn.net.evdavan.ui.component.wire

internal class EventProxyPayWireOrder(
    private val wireFragment: WireFragment,
): (String?, String) -> Unit {
    override fun invoke(title: String?, msg: String) {
        wireFragment.showErrorDialog(title, msg)
    }
}
