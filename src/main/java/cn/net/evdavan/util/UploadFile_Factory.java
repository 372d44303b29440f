/*
 * Dagger factory that builds an UploadFile from a DataRepository and a GlobalRepository.
 */
package cn.net.evdavan.util;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFile_Factory implements Factory<UploadFile> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public UploadFile_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  /**
   * Pulls one value from each provider on every call and hands them to newInstance, so each get
   * constructs a new UploadFile.
   */
  @Override
  public UploadFile get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static UploadFile_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new UploadFile_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Constructs directly from repositories the caller already holds, bypassing providers.
   */
  public static UploadFile newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new UploadFile(dataRepository, globalRepository);
  }
}
