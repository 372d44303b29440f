/*
 * Sets the cosBuriedPoint field on a CabinetOperateResultFragment that already exists, instead of
 * passing the value through a constructor. The injectMembers method takes one value from the
 * provider on each call and hands it to the static injectCosBuriedPoint. That method writes the
 * field directly, so the field must stay visible to this package.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetOperateResultFragment_MembersInjector implements MembersInjector<CabinetOperateResultFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public CabinetOperateResultFragment_MembersInjector(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<CabinetOperateResultFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new CabinetOperateResultFragment_MembersInjector(cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(CabinetOperateResultFragment instance) {
    // Until this runs, the fragment's field keeps its previous value, which is null for a fresh
    // object.
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectCosBuriedPoint(CabinetOperateResultFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
