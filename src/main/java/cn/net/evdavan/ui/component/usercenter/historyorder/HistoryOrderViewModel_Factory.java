/*
 * Produces HistoryOrderViewModel instances for Dagger from three providers: DataRepository,
 * GlobalRepository and LocationRepository. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor in that fixed order. create() only stores the
 * providers and builds no view model until get() is called.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryOrderViewModel_Factory implements Factory<HistoryOrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public HistoryOrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public HistoryOrderViewModel get() {
    // The argument order must match the constructor's parameters (data, global, location); since
    // the three types differ, a swapped order would fail to compile rather than pass the wrong
    // object. Each call makes a new view model.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static HistoryOrderViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new HistoryOrderViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Needs no providers, so it works when all three repositories are already in hand.
   */
  public static HistoryOrderViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new HistoryOrderViewModel(dataRepository, globalRepository, locationRepository);
  }
}
