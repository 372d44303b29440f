/*
 * Declares the method through which an OrderPaySuccessFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.order.result;

public interface OrderPaySuccessFragment_GeneratedInjector {
  void injectOrderPaySuccessFragment(OrderPaySuccessFragment orderPaySuccessFragment);
}
