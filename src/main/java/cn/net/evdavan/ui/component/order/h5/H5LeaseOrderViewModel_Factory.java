/*
 * Builds H5LeaseOrderViewModel instances for Dagger by pulling a DataRepository and an
 * OfflinePackageManager from the stored providers each time get() runs. create() only stores the
 * providers, and newInstance() is the plain constructor call.
 */
package cn.net.evdavan.ui.component.order.h5;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.util.offline.OfflinePackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5LeaseOrderViewModel_Factory implements Factory<H5LeaseOrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<OfflinePackageManager> offlineManagerProvider;

  public H5LeaseOrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<OfflinePackageManager> offlineManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public H5LeaseOrderViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new view model, while
    // whether the repository objects are shared depends on how their providers are scoped.
    return newInstance(dataRepositoryProvider.get(), offlineManagerProvider.get());
  }

  public static H5LeaseOrderViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<OfflinePackageManager> offlineManagerProvider) {
    return new H5LeaseOrderViewModel_Factory(dataRepositoryProvider, offlineManagerProvider);
  }

  /**
   * Needs no providers, so it works when both dependencies are already in hand.
   */
  public static H5LeaseOrderViewModel newInstance(DataRepository dataRepository,
      OfflinePackageManager offlineManager) {
    return new H5LeaseOrderViewModel(dataRepository, offlineManager);
  }
}
