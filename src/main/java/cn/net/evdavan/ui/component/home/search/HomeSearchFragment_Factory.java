/*
 * Creates HomeSearchFragment objects with the no-argument constructor. create always returns one
 * shared factory, held in a holder class that is loaded on first use. get and newInstance return a
 * new fragment on each call.
 */
package cn.net.evdavan.ui.component.home.search;

import dagger.internal.Factory;

public final class HomeSearchFragment_Factory implements Factory<HomeSearchFragment> {
  @Override
  public HomeSearchFragment get() {
    return newInstance();
  }

  public static HomeSearchFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchFragment newInstance() {
    return new HomeSearchFragment();
  }

  private static final class InstanceHolder {
    private static final HomeSearchFragment_Factory INSTANCE = new HomeSearchFragment_Factory();
  }
}
