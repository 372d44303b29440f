/*
 * Fills the cosBuriedPoint field of an H5OfflineBaseFragment from a Dagger Provider. The provider
 * is stored at construction. injectMembers asks it for a value on each call and passes that value
 * to the static setter. The setter can also be called directly with a value already in hand.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5OfflineBaseFragment_MembersInjector
    implements MembersInjector<H5OfflineBaseFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public H5OfflineBaseFragment_MembersInjector(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<H5OfflineBaseFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new H5OfflineBaseFragment_MembersInjector(cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(H5OfflineBaseFragment instance) {
    // Calls get() again for every injection, so whether fragments share one CosBuriedPoint depends
    // on how the provider is scoped.
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectCosBuriedPoint(H5OfflineBaseFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    // Writes the field directly, so the field must not be private in the fragment.
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
