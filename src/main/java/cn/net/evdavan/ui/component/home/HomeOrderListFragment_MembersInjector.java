/*
 * Fills the cosBuriedPoint field of a HomeOrderListFragment from a Dagger Provider kept since
 * construction. injectMembers asks the provider for a value each time and hands it to the static
 * setter, which callers may also use with a value they already hold.
 */
package cn.net.evdavan.ui.component.home;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOrderListFragment_MembersInjector implements MembersInjector<HomeOrderListFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public HomeOrderListFragment_MembersInjector(Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<HomeOrderListFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new HomeOrderListFragment_MembersInjector(cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(HomeOrderListFragment instance) {
    // A fresh get() per injection, so sharing of the CosBuriedPoint follows the provider's scope.
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectCosBuriedPoint(HomeOrderListFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    // Direct field assignment, so the field cannot be private in the fragment.
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
