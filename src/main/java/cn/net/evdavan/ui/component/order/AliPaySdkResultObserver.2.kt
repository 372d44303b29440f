package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

/**
 * Alipay SDK results go unchanged to the fragment for handling.
 */
class AliPaySdkResultObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<AliPaySdkResult>) -> Unit {
    override fun invoke(res: Resource<AliPaySdkResult>) {
        fragment.observeAliPaySdkResult(res)
    }
}
