/*
 * Wraps NewRenewOrderFragment.observeAliPaySdkResult as a function object, forwarding each Alipay
 * SDK result resource to the fragment unchanged.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

/**
 * ali支付
 */
internal class ObserveAliPaySdkResultRef(
    private val receiver: NewRenewOrderFragment
) : (Resource<AliPaySdkResult>) -> Unit {
    override fun invoke(resource: Resource<AliPaySdkResult>) = receiver.observeAliPaySdkResult(resource)
}
