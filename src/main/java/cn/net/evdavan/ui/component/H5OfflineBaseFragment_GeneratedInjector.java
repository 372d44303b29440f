/*
 * Declares one method through which a component can inject dependencies into an
 * H5OfflineBaseFragment.
 */
package cn.net.evdavan.ui.component;

public interface H5OfflineBaseFragment_GeneratedInjector {
  void injectH5OfflineBaseFragment(H5OfflineBaseFragment fragment);
}
