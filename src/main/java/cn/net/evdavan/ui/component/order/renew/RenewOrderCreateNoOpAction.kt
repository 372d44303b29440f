/*
 * Empty callback; invoking it has no effect.
 */
package cn.net.evdavan.ui.component.order.renew

private object RenewOrderCreateNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
