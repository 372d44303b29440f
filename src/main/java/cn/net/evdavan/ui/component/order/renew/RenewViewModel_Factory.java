/*
 * Builds RenewViewModel instances for Dagger. Each get() pulls one DataRepository,
 * GlobalRepository and LocationRepository from the stored providers and passes them to
 * newInstance, which calls the constructor. create() wraps the providers in a factory, and
 * newInstance serves callers that already hold the repositories.
 */
package cn.net.evdavan.ui.component.order.renew;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewViewModel_Factory implements Factory<RenewViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public RenewViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public RenewViewModel get() {
    // The providers are queried on every call, in constructor argument order, so each get() builds
    // a new view model. Whether the repositories behind it are shared depends on how each provider
    // is scoped.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static RenewViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new RenewViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying all three
   * repositories.
   */
  public static RenewViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new RenewViewModel(dataRepository, globalRepository, locationRepository);
  }
}
