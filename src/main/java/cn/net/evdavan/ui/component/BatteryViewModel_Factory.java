/*
 * Builds BatteryViewModel instances for dependency injection. The factory holds providers for its
 * two repositories, and on each get call it draws one DataRepository and one GlobalRepository and
 * passes them to the constructor through newInstance. The static create method only wraps the two
 * providers.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BatteryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public BatteryViewModel get() {
    // Providers are queried at call time, not when the factory is built, so each get may see
    // different repository instances depending on their scope.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static BatteryViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BatteryViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  // Constructs directly from the given repositories, bypassing the providers.
  public static BatteryViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new BatteryViewModel(dataRepository, globalRepository);
  }
}
