/*
 * Declares the method through which a NoCodePlaceOrderFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.order;

public interface NoCodePlaceOrderFragment_GeneratedInjector {
  void injectNoCodePlaceOrderFragment(NoCodePlaceOrderFragment noCodePlaceOrderFragment);
}
