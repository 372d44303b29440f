/*
 * Builds SplashViewModel instances for Dagger. Each get() takes a DataRepository and a
 * GlobalRepository from the stored providers and passes them to newInstance, which calls the
 * constructor. create() wraps the providers in a factory.
 */
package cn.net.evdavan.ui.component.splash;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Queries both providers on every call, in constructor argument order, so each get() returns a
    // new view model.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Serves callers that already hold both repositories and bypasses the providers.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new SplashViewModel(dataRepository, globalRepository);
  }
}
