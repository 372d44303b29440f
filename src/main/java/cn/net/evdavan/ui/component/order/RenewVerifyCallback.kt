/*
 * Runs the proxy's renewal pre-check for the rent number it was built with.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/** 续租前置校验 */
internal class RenewVerifyCallback(
    private val proxy: EventProxy,
    private val rentNo: String,
) : () -> Unit {
    override fun invoke() {
        // 续租前置校验
        proxy.renewVerify(rentNo)
    }
}
