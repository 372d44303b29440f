/*
 * Supplies the renewal pre-check with this fragment's view model, the fragment itself and
 * navigation actions.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy
import cn.net.evdavan.ui.component.order.renew.IPreRenewProvider
import cn.net.evdavan.util.hideGlobalLoading

/** 续租依赖 */

internal class RenewVerifyProvider(
    private val host: OrderDetailFragment,
    private val proxy: EventProxy,
) : IPreRenewProvider {
    override val orderViewModel: OrderViewModel
        get() {
            // Reading orderViewModel or fragment hides the global loading indicator as a side
            // effect.
            host.hideGlobalLoading()
            return host.orderViewModel
        }
    override val fragment: Fragment get() = host.also { host.hideGlobalLoading() }

    override fun gotoRenewOrderFragment(rentNo: String) {
        // Sets the fragment's refresh flag before navigating away, as gotoWaitOrderFragment also
        // does.
        host.isRefreshDetailInfo = true
        proxy.gotoRenewPage(rentNo)
    }

    override fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean) {
        host.hideGlobalLoading()
        host.isRefreshDetailInfo = true
        // The agreement config is fetched first; WaitOrderAgreementCallback performs the
        // navigation once it is delivered.
        host.orderViewModel.fetchAgreementConfig(
            rentNo
        ) { WaitOrderAgreementCallback(isRenew, host, rentNo)(it) }
    }

    override fun refreshPage() {
        proxy.refresh()
    }
}
