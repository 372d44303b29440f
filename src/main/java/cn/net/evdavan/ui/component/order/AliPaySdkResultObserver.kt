package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

/**
 * Hands the Alipay SDK result resource to the fragment unchanged.
 * Alipay SDK results go unchanged to the fragment for handling.
 */
class AliPaySdkResultObserver private constructor(
    private val observe: (Resource<AliPaySdkResult>) -> Unit
) : (Resource<AliPaySdkResult>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeAliPaySdkResult)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeAliPaySdkResult)

    override fun invoke(t: Resource<AliPaySdkResult>) {
        observe(t)
    }
}
