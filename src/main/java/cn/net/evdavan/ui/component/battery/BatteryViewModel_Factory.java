/*
 * Builds BatteryViewModel objects for Dagger by keeping one Provider per constructor dependency
 * and pulling a value from each one when get is called. The create method and the constructor only
 * store the providers, so nothing is resolved until get runs. The get method then passes the five
 * values to newInstance, which calls the BatteryViewModel constructor directly. The order is data,
 * global, location, CosBuriedPoint, authentication, and it must match that constructor's parameter
 * order.
 */
package cn.net.evdavan.ui.component.battery;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public BatteryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public BatteryViewModel get() {
    // Every call resolves all five providers again, so whether two view models share a repository
    // depends on how each provider is scoped, not on this factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get(), authenticationManagerProvider.get());
  }

  public static BatteryViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // Returns a new factory on each call, unlike the key factory, which hands out one shared
    // instance.
    return new BatteryViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider, authenticationManagerProvider);
  }

  public static BatteryViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      CosBuriedPoint cosBuriedPoint, AuthenticationManager authenticationManager) {
    // Calls the constructor with the values exactly as given; no provider lookup happens on this
    // path.
    return new BatteryViewModel(dataRepository, globalRepository, locationRepository, cosBuriedPoint, authenticationManager);
  }
}
