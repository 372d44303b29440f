package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

internal class AliPaySdkResultObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<AliPaySdkResult>) -> Unit {
    /**
     * Hands the Alipay SDK result resource to the fragment unchanged.
     */
    override fun invoke(t: Resource<AliPaySdkResult>) {
        receiver.observeAliPaySdkResult(t)
    }
}
