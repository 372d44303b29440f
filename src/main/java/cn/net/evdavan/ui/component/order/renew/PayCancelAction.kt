/*
 * Stateless singleton whose invoke is empty; calling it changes nothing.
 */
package cn.net.evdavan.ui.component.order.renew

internal object PayCancelAction : () -> Unit {
    override fun invoke() {

    }
}
