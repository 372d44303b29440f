/*
 * Dagger factory that builds an OfflinePackageManager from a DataRepository, a GlobalRepository, a
 * FileManager and a CosBuriedPoint, each held behind a Provider.
 */
package cn.net.evdavan.util.offline;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePackageManager_Factory implements Factory<OfflinePackageManager> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  /**
   * Only keeps the providers; none is asked for a value until get runs.
   */
  public OfflinePackageManager_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  /**
   * Asks each of the four providers for a value in constructor order, then builds a new
   * OfflinePackageManager through newInstance, so every call yields a fresh manager.
   */
  @Override
  public OfflinePackageManager get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), fileManagerProvider.get(), cosBuriedPointProvider.get());
  }

  /**
   * Static entry that wraps the four providers in a new factory without resolving them.
   */
  public static OfflinePackageManager_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new OfflinePackageManager_Factory(dataRepositoryProvider, globalRepositoryProvider, fileManagerProvider, cosBuriedPointProvider);
  }

  /**
   * Builds the manager straight from ready instances, skipping the providers; argument order must
   * match the constructor's.
   */
  public static OfflinePackageManager newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, FileManager fileManager,
      CosBuriedPoint cosBuriedPoint) {
    return new OfflinePackageManager(dataRepository, globalRepository, fileManager, cosBuriedPoint);
  }
}
