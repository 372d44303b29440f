/*
 * Action that hands the rent number to the proxy to open the old wait-pay page.
 */
package cn.net.evdavan.ui.component.order

class OldWaitPayNavigationAction(
    private val proxy: OrderDetailFragment.EventProxy,
    private val rentNo: String
) : () -> Unit {
    override fun invoke() {
        proxy.navigationToOldWaitPay(rentNo)
    }

}
