/*
 * Turns the proxy's requestOrderDetail into a Boolean callback, passing the flag straight through.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/**请求详情刷新方法 */
internal class RequestDetailRefresh(
    private val proxy: EventProxy,
) : (Boolean) -> Unit {
    override fun invoke(isFetchAgreementConfig: Boolean) {
        proxy.requestOrderDetail(isFetchAgreementConfig)
    }
}
