/*
 * Builds ChannelBuriedPoint instances for Dagger from a DataRepository provider and a
 * LocationRepository provider that are stored when the factory is built. Each get call takes one
 * value from each provider and hands them to newInstance, which calls the ChannelBuriedPoint
 * constructor with the data repository first.
 */
package cn.net.evdavan.util.statistics;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelBuriedPoint_Factory implements Factory<ChannelBuriedPoint> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationProvider;

  public ChannelBuriedPoint_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ChannelBuriedPoint get() {
    return newInstance(dataRepositoryProvider.get(), locationProvider.get());
  }

  /**
   * Gives a static way to build this factory from the same two providers that the constructor
   * takes.
   */
  public static ChannelBuriedPoint_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationProvider) {
    return new ChannelBuriedPoint_Factory(dataRepositoryProvider, locationProvider);
  }

  public static ChannelBuriedPoint newInstance(DataRepository dataRepository,
      LocationRepository location) {
    return new ChannelBuriedPoint(dataRepository, location);
  }
}
