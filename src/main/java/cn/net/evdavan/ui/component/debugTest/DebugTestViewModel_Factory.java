/*
 * Builds DebugTestViewModel instances for Dagger from a DataRepository provider and a FileManager
 * provider. The create method wraps the two providers in a factory. Each call to get resolves both
 * providers and passes the results to newInstance, which is the single place the constructor is
 * called.
 */
package cn.net.evdavan.ui.component.debugTest;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.util.offline.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugTestViewModel_Factory implements Factory<DebugTestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public DebugTestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DebugTestViewModel get() {
    // Java evaluates arguments left to right, so the repository is resolved before the file
    // manager on every call.
    return newInstance(dataRepositoryProvider.get(), fileManagerProvider.get());
  }

  public static DebugTestViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    return new DebugTestViewModel_Factory(dataRepositoryProvider, fileManagerProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // providers.
  public static DebugTestViewModel newInstance(DataRepository dataRepository,
      FileManager fileManager) {
    return new DebugTestViewModel(dataRepository, fileManager);
  }
}
