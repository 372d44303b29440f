/*
 * Constructs ChangeModelAgreementViewModel instances for Dagger from a DataRepository and a
 * GlobalRepository. Both providers are stored at construction. get() resolves them in that order
 * and hands the results to newInstance, which calls the constructor. create() does the same as the
 * public constructor, through a static method.
 */
package cn.net.evdavan.ui.component.changeModel;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeModelAgreementViewModel_Factory implements Factory<ChangeModelAgreementViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ChangeModelAgreementViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ChangeModelAgreementViewModel get() {
    // Argument order must match the view model constructor: the data repository first, then the
    // global repository. Both providers are queried again on every call.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ChangeModelAgreementViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ChangeModelAgreementViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static ChangeModelAgreementViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    // Usable directly when both repositories are already at hand, without a factory instance.
    return new ChangeModelAgreementViewModel(dataRepository, globalRepository);
  }
}
