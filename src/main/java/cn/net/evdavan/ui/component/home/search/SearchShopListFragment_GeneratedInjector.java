/*
 * Declares one entry point for injecting fields into a SearchShopListFragment.
 */
package cn.net.evdavan.ui.component.home.search;

public interface SearchShopListFragment_GeneratedInjector {
  void injectSearchShopListFragment(SearchShopListFragment searchShopListFragment);
}
