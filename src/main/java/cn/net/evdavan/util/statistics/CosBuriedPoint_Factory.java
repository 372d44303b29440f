/*
 * Dagger factory producing CosBuriedPoint objects from a DataRepository and a LocationRepository.
 */
package cn.net.evdavan.util.statistics;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CosBuriedPoint_Factory implements Factory<CosBuriedPoint> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationProvider;

  public CosBuriedPoint_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Resolves both providers on each call and constructs a new CosBuriedPoint, so no instance is
   * cached here.
   */
  @Override
  public CosBuriedPoint get() {
    return newInstance(dataRepositoryProvider.get(), locationProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static CosBuriedPoint_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationProvider) {
    return new CosBuriedPoint_Factory(dataRepositoryProvider, locationProvider);
  }

  /**
   * Direct construction from already resolved repositories; the LocationRepository fills the
   * constructor's second argument.
   */
  public static CosBuriedPoint newInstance(DataRepository dataRepository,
      LocationRepository location) {
    return new CosBuriedPoint(dataRepository, location);
  }
}
