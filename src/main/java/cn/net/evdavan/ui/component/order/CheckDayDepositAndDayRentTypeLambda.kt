/*
 * Singleton no-argument function object that does nothing and returns Unit.
 */
package cn.net.evdavan.ui.component.order

internal object CheckDayDepositAndDayRentTypeLambda : () -> Unit {
  public override fun invoke() = Unit
}
