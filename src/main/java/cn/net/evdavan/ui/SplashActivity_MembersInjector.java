/*
 * Injects the push and location repositories into a SplashActivity. It follows the same pattern as
 * the main activity's injector: injectMembers asks the stored providers for values, and static
 * methods assign each field.
 */
package cn.net.evdavan.ui;

import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.repository.PushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<PushRepository> pushRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new SplashActivity_MembersInjector(pushRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Push is fetched before location; if the push provider throws, locationRepository is left
    // unassigned.
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectPushRepository(SplashActivity instance,
      PushRepository pushRepository) {
    // Direct field write, so SplashActivity.pushRepository must not be private.
    instance.pushRepository = pushRepository;
  }

  public static void injectLocationRepository(SplashActivity instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
