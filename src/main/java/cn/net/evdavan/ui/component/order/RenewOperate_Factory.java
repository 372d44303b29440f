/*
 * Builds RenewOperate objects by handing four dependencies to its constructor. get asks the data,
 * global and location repository providers and then the CosBuriedPoint provider, once each, and
 * passes the results through newInstance to the constructor in that order. No field is set after
 * construction, so the returned object already holds every dependency. The providers are only
 * stored by create and the constructor, and nothing is fetched before get.
 */
package cn.net.evdavan.ui.component.order;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewOperate_Factory implements Factory<RenewOperate> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public RenewOperate_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public RenewOperate get() {
    // The four provider calls are evaluated left to right. If one throws, the rest are skipped and
    // no RenewOperate is built.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static RenewOperate_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new RenewOperate_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  /**
   * Builds an instance from values the caller already holds, bypassing the providers. The order
   * follows the constructor's parameters.
   */
  public static RenewOperate newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      CosBuriedPoint cosBuriedPoint) {
    return new RenewOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint);
  }
}
