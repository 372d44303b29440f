/*
 * Callback that hands a Resource wrapping an AliPaySdkResult to the fragment's
 * observeWireOrderPay; unlike its siblings, its parameter type excludes null.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

internal class OnViewCreatedPay(
    private val wireFragment: WireFragment
): (Resource<AliPaySdkResult>) -> Unit {
    override fun invoke(res: Resource<AliPaySdkResult>) {
        wireFragment.observeWireOrderPay(res)
    }

}
