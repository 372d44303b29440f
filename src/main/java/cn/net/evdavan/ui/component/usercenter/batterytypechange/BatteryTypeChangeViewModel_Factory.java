/*
 * Creates BatteryTypeChangeViewModel for Dagger. get() asks the data and global repository
 * providers for one instance each and passes both to the constructor via newInstance.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryTypeChangeViewModel_Factory implements Factory<BatteryTypeChangeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BatteryTypeChangeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public BatteryTypeChangeViewModel get() {
    // Providers are called in argument order, data first, on every call; a new view model is
    // returned each time and none is kept.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory does not create either
   * repository.
   */
  public static BatteryTypeChangeViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BatteryTypeChangeViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers when both repositories are already available.
   */
  public static BatteryTypeChangeViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new BatteryTypeChangeViewModel(dataRepository, globalRepository);
  }
}
