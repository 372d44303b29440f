/*
 * Builds LeaseOperate objects by constructor injection. get asks each of the four providers once
 * and passes the results to newInstance, which calls the four-argument constructor in the order
 * data repository, global repository, location repository, CosBuriedPoint. Unlike the login
 * factories, nothing is set after construction, so the object holds all four dependencies from the
 * start. create and the constructor only store the providers; none is asked until get runs.
 */
package cn.net.evdavan.ui.component.order;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaseOperate_Factory implements Factory<LeaseOperate> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public LeaseOperate_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public LeaseOperate get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // one throws, the later ones are not asked and no LeaseOperate is made.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static LeaseOperate_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new LeaseOperate_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  /**
   * Lets callers that already hold the four values build an instance without providers. The
   * argument order must match the constructor's.
   */
  public static LeaseOperate newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      CosBuriedPoint cosBuriedPoint) {
    return new LeaseOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint);
  }
}
