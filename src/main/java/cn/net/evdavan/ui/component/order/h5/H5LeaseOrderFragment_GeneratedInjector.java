/*
 * Declares the hook through which an H5LeaseOrderFragment receives its injected dependencies.
 */
package cn.net.evdavan.ui.component.order.h5;

public interface H5LeaseOrderFragment_GeneratedInjector {
  void injectH5LeaseOrderFragment(H5LeaseOrderFragment h5LeaseOrderFragment);
}
