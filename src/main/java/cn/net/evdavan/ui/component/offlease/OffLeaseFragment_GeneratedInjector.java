/*
 * Declares the method through which an OffLeaseFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.offlease;

public interface OffLeaseFragment_GeneratedInjector {
  void injectOffLeaseFragment(OffLeaseFragment offLeaseFragment);
}
