/*
 * Declares one method that injects dependencies into a RenewOrderFragment instance.
 */
package cn.net.evdavan.ui.component.order.renew;

public interface RenewOrderFragment_GeneratedInjector {
  void injectRenewOrderFragment(RenewOrderFragment renewOrderFragment);
}
