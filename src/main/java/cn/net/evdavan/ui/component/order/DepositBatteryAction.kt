/*
 * Turns a deposit amount into a localized tips message and asks the proxy to show the deposit
 * dialog with it.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.R

class DepositBatteryAction(
    private val proxy: OrderDetailFragment.EventProxy,
    private val fragment: OrderDetailFragment
) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        // requireContext throws if the fragment is not attached, so invoke only while it is.
        proxy.showDepositDialog(
            message = fragment.requireContext().getString(
                R.string.deposit_tips,
                amount.toString(),
            )
        )
    }
}
