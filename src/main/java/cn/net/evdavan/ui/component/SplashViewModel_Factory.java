/*
 * Builds SplashViewModel objects by passing a data repository and an offline package manager, each
 * read from its provider, to the constructor.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.util.offline.OfflinePackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<OfflinePackageManager> offlineManagerProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<OfflinePackageManager> offlineManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // The data repository is requested first, then the offline manager; a new view model is
    // constructed on every call.
    return newInstance(dataRepositoryProvider.get(), offlineManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<OfflinePackageManager> offlineManagerProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider, offlineManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository,
      OfflinePackageManager offlineManager) {
    return new SplashViewModel(dataRepository, offlineManager);
  }
}
