/*
 * Creates SearchShopListFragment objects through the no-argument constructor. create always hands
 * out the same factory, held in a holder class that loads on first use. get and newInstance build
 * a new fragment on each call.
 */
package cn.net.evdavan.ui.component.home.search;

import dagger.internal.Factory;

public final class SearchShopListFragment_Factory implements Factory<SearchShopListFragment> {
  @Override
  public SearchShopListFragment get() {
    return newInstance();
  }

  public static SearchShopListFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchShopListFragment newInstance() {
    return new SearchShopListFragment();
  }

  private static final class InstanceHolder {
    private static final SearchShopListFragment_Factory INSTANCE = new SearchShopListFragment_Factory();
  }
}
