/*
 * Callback that does nothing when invoked.
 */
package cn.net.evdavan.ui.component.order.renew

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
