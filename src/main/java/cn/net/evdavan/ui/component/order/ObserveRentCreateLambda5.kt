/*
 * Empty singleton function object; each call simply returns Unit, nothing else.
 */
package cn.net.evdavan.ui.component.order

internal object ObserveRentCreateLambda5 : () -> Unit {
  public override fun invoke() = Unit
}
