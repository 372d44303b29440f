/*
 * Declares one method that takes an OrderWaitFragment instance for injection.
 */
package cn.net.evdavan.ui.component.order.wait;

public interface OrderWaitFragment_GeneratedInjector {
  void injectOrderWaitFragment(OrderWaitFragment orderWaitFragment);
}
