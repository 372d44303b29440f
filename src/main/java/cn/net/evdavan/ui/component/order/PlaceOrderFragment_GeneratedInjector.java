/*
 * Declares one method that takes a PlaceOrderFragment instance for injection.
 */
package cn.net.evdavan.ui.component.order;

public interface PlaceOrderFragment_GeneratedInjector {
  void injectPlaceOrderFragment(PlaceOrderFragment placeOrderFragment);
}
