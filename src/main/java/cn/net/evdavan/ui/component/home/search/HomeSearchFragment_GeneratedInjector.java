/*
 * Declares one entry point for injecting fields into a HomeSearchFragment.
 */
package cn.net.evdavan.ui.component.home.search;

public interface HomeSearchFragment_GeneratedInjector {
  void injectHomeSearchFragment(HomeSearchFragment homeSearchFragment);
}
