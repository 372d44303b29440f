/*
 * Holds the optional rental number returned with an Alipay SDK result.
 */
package cn.net.evdavan.ui.component

data class AliPaySdkResult(
    val rentNo: String? = null
)
