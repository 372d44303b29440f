/*
 * Fills the cosBuriedPoint field of a RecommendBikeCabinetListFragment after the object has been
 * created. The create method wraps the provider without resolving it. Each injectMembers call
 * resolves the provider once and assigns the result through injectCosBuriedPoint, which writes the
 * package-visible field directly.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendBikeCabinetListFragment_MembersInjector implements MembersInjector<RecommendBikeCabinetListFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public RecommendBikeCabinetListFragment_MembersInjector(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<RecommendBikeCabinetListFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new RecommendBikeCabinetListFragment_MembersInjector(cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(RecommendBikeCabinetListFragment instance) {
    // Calling this again on the same fragment replaces the field with a fresh provider result.
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectCosBuriedPoint(RecommendBikeCabinetListFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
