/*
 * Exposes the proxy's customer-service action as a no-argument function that can be passed as a
 * callback.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/** 联系客服 */
internal class ContactServiceCallback(
    private val proxy: EventProxy,
) : () -> Unit {
    override fun invoke() {
        proxy.contactCustomerService()
    }
}
