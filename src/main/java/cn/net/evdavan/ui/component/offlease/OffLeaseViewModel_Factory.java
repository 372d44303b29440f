/*
 * Builds OffLeaseViewModel instances for Dagger from three providers, one each for the data,
 * global and location repositories. create only wraps the providers and resolves nothing. Each
 * get() call resolves all three providers and hands the values to newInstance, which calls the
 * constructor directly. Code that already holds the three repositories can call newInstance itself
 * and skip the providers.
 */
package cn.net.evdavan.ui.component.offlease;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffLeaseViewModel_Factory implements Factory<OffLeaseViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public OffLeaseViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public OffLeaseViewModel get() {
    // The argument order must match the OffLeaseViewModel constructor: data, then global, then
    // location repository.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * This static entry point stands in for the constructor and fetches no provider values.
   */
  public static OffLeaseViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new OffLeaseViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  public static OffLeaseViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new OffLeaseViewModel(dataRepository, globalRepository, locationRepository);
  }
}
