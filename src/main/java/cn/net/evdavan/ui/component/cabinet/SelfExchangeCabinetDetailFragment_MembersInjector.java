/*
 * Assigns the cosBuriedPoint field on an existing SelfExchangeCabinetDetailFragment. Each
 * injectMembers call asks the provider for one value and routes it through the static
 * injectCosBuriedPoint. That method sets the field directly, so it needs the field to be
 * non-private and in this package.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfExchangeCabinetDetailFragment_MembersInjector implements MembersInjector<SelfExchangeCabinetDetailFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public SelfExchangeCabinetDetailFragment_MembersInjector(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<SelfExchangeCabinetDetailFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new SelfExchangeCabinetDetailFragment_MembersInjector(cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(SelfExchangeCabinetDetailFragment instance) {
    // The instance gets whatever the provider returns now; a later call can give a different
    // object if the provider is unscoped.
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectCosBuriedPoint(SelfExchangeCabinetDetailFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
