/*
 * Opens the return-battery screen by calling startReturnBatteryFragment with personReturnBattery.
 */
package cn.net.evdavan.ui.component.order

/** 进入归还电池页面 */
internal class ReturnBatteryCallback(
    private val fragment: OrderDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startReturnBatteryFragment("personReturnBattery")
    }
}
