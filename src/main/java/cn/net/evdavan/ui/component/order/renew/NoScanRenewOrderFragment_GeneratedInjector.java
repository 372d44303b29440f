/*
 * Declares the method through which a NoScanRenewOrderFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.order.renew;

public interface NoScanRenewOrderFragment_GeneratedInjector {
  void injectNoScanRenewOrderFragment(NoScanRenewOrderFragment noScanRenewOrderFragment);
}
