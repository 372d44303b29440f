/*
 * Adapts a one-argument callback into the proxy's agreement-page request, using the rent number
 * fixed at construction.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/** 进入协议页面 */
internal class AgreementCallback(
    private val proxy: EventProxy,
    private val rentNo: String,
) : (String) -> Unit {
    override fun invoke(it: String) {
        proxy.goAgreementPage(rentNo, it, 0)
    }
}
