/*
 * Builds BluetoothExchangingViewModel instances for Dagger from providers of a DataRepository, a
 * LocationRepository and a CosBuriedPoint. create wraps the three providers in a factory. Each get
 * resolves all three and passes the results to newInstance, which calls the constructor with the
 * same argument order.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothExchangingViewModel_Factory implements Factory<BluetoothExchangingViewModel> {
  // The three providers are kept in the constructor's parameter order and are never swapped or
  // reset after construction.
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public BluetoothExchangingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public BluetoothExchangingViewModel get() {
    // Providers resolve left to right on every call: data repository, then location repository,
    // then buried point. A failure in an earlier provider stops the later ones from running.
    return newInstance(dataRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static BluetoothExchangingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new BluetoothExchangingViewModel_Factory(dataRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  // Parameter order must match the view model constructor; all three types differ, so a mismatch
  // fails to compile.
  public static BluetoothExchangingViewModel newInstance(DataRepository dataRepository,
      LocationRepository locationRepository, CosBuriedPoint cosBuriedPoint) {
    return new BluetoothExchangingViewModel(dataRepository, locationRepository, cosBuriedPoint);
  }
}
