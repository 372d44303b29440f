/*
 * Declares one entry point for injecting fields into a HomeOrderListFragment.
 */
package cn.net.evdavan.ui.component.home;

public interface HomeOrderListFragment_GeneratedInjector {
  void injectHomeOrderListFragment(HomeOrderListFragment homeOrderListFragment);
}
