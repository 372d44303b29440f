/*
 * Builds FaqViewModel objects by constructor injection. On each get() call, the three stored
 * providers are read and their values passed to the FaqViewModel constructor through newInstance.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FaqViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    // Every call constructs a new FaqViewModel, while the repositories are whatever the providers
    // return, possibly the same shared objects each time. Arguments are evaluated left to right:
    // data, then global, then location.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FaqViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold the three repositories.
   */
  public static FaqViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new FaqViewModel(dataRepository, globalRepository, locationRepository);
  }
}
