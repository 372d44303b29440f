/*
 * Builds OffLeaseOperate objects with all dependencies passed to the constructor. get takes one
 * value from each of the four providers and hands them to newInstance in the order data
 * repository, global repository, location repository, CosBuriedPoint, and newInstance forwards
 * them unchanged. The object is complete when returned, with no field writes afterwards. Each get
 * makes a new object, and storing providers in create or the constructor asks none of them.
 */
package cn.net.evdavan.ui.component.order;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffLeaseOperate_Factory implements Factory<OffLeaseOperate> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public OffLeaseOperate_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public OffLeaseOperate get() {
    // Provider calls run left to right inside the argument list. A throw from any of them stops
    // the build before the constructor runs, and the remaining providers are not asked.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static OffLeaseOperate_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new OffLeaseOperate_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  /**
   * A direct path for callers that already hold the four values. Swapping arguments of different
   * types fails to compile, but the order must still match the constructor's.
   */
  public static OffLeaseOperate newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      CosBuriedPoint cosBuriedPoint) {
    return new OffLeaseOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint);
  }
}
