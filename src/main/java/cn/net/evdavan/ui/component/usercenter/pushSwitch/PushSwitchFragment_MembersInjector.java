/*
 * Sets PushSwitchFragment's two injected fields for Dagger. injectMembers takes a DataRepository
 * and a CosBuriedPoint from the stored providers and assigns them through the static helpers. The
 * providers are not called until injection.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSwitchFragment_MembersInjector implements MembersInjector<PushSwitchFragment> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public PushSwitchFragment_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<PushSwitchFragment> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new PushSwitchFragment_MembersInjector(dataRepositoryProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(PushSwitchFragment instance) {
    // The repository is fetched and set before the tracking object; if its provider throws,
    // cosBuriedPoint is not assigned.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private; callers may use this helper to set a
   * chosen repository without a provider.
   */
  public static void injectDataRepository(PushSwitchFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  /**
   * Assigns only the tracking object and leaves dataRepository unchanged, so either field can be
   * replaced on its own.
   */
  public static void injectCosBuriedPoint(PushSwitchFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
