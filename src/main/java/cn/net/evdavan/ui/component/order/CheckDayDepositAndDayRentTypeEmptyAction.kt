/*
 * A private no-op action; invoking it does nothing and returns Unit.
 */
package cn.net.evdavan.ui.component.order

private object CheckDayDepositAndDayRentTypeEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
