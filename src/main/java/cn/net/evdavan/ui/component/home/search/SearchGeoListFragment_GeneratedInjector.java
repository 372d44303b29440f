/*
 * Declares one entry point for injecting fields into a SearchGeoListFragment.
 */
package cn.net.evdavan.ui.component.home.search;

public interface SearchGeoListFragment_GeneratedInjector {
  void injectSearchGeoListFragment(SearchGeoListFragment searchGeoListFragment);
}
