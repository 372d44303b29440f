/*
 * Calls the fragment's startReturnBatteryFragment with personReturnBattery when invoked.
 */
package cn.net.evdavan.ui.component.order

/** 退租归还电池 */
internal class QuitLeaseReturnCallback(
    private val fragment: OrderDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startReturnBatteryFragment("personReturnBattery")
    }
}
