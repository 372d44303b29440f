/*
 * Creates SelfExchangeCabinetDetailViewModel objects for Dagger from four stored providers. The
 * constructor and create only keep the providers, and get resolves each one and forwards the
 * values to newInstance. The order is data, global, location, CosBuriedPoint, which is the battery
 * factory's order without the authentication manager. That order must match the view model's
 * constructor.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfExchangeCabinetDetailViewModel_Factory implements Factory<SelfExchangeCabinetDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public SelfExchangeCabinetDetailViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public SelfExchangeCabinetDetailViewModel get() {
    // All four providers are asked again on every call, so each new view model gets whatever the
    // providers return at that moment.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static SelfExchangeCabinetDetailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    // Builds a new factory object on each call; create does no caching.
    return new SelfExchangeCabinetDetailViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  public static SelfExchangeCabinetDetailViewModel newInstance(
      DataRepository dataRepository, GlobalRepository globalRepository,
      LocationRepository locationRepository, CosBuriedPoint cosBuriedPoint) {
    // Bypasses the providers and forwards the given objects straight to the constructor.
    return new SelfExchangeCabinetDetailViewModel(dataRepository, globalRepository, locationRepository, cosBuriedPoint);
  }
}
