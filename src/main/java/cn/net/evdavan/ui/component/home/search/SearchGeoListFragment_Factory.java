/*
 * Creates SearchGeoListFragment objects through the no-argument constructor. create hands out one
 * shared factory, kept in a holder class that is loaded on first use. get and newInstance build a
 * new fragment on every call.
 */
package cn.net.evdavan.ui.component.home.search;

import dagger.internal.Factory;

public final class SearchGeoListFragment_Factory implements Factory<SearchGeoListFragment> {
  @Override
  public SearchGeoListFragment get() {
    return newInstance();
  }

  public static SearchGeoListFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGeoListFragment newInstance() {
    return new SearchGeoListFragment();
  }

  private static final class InstanceHolder {
    private static final SearchGeoListFragment_Factory INSTANCE = new SearchGeoListFragment_Factory();
  }
}
