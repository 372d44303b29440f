/*
 * Fills the locationRepository field of a MapActivity. injectMembers takes one LocationRepository
 * from the held provider and writes it through the static injectLocationRepository. Callers that
 * already hold a repository can also call that method directly.
 */
package cn.net.evdavan.ui.component.map;

import cn.net.evdavan.repository.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public MapActivity_MembersInjector(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new MapActivity_MembersInjector(locationRepositoryProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The provider is asked afresh on each injection, so injecting the same activity again
    // replaces the earlier repository.
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectLocationRepository(MapActivity instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
