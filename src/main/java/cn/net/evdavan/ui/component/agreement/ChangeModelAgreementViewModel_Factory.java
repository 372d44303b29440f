/*
 * Builds ChangeModelAgreementViewModel instances for Dagger from two providers, one for each
 * constructor dependency. create only wraps the given providers and resolves nothing. Each get()
 * call asks both providers for their current value and passes the results to newInstance, which
 * calls the constructor. newInstance can also be called directly with repositories that are
 * already in hand.
 */
package cn.net.evdavan.ui.component.agreement;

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
    // Providers are resolved in constructor-argument order: the data repository first, then the
    // global repository.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ChangeModelAgreementViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ChangeModelAgreementViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static ChangeModelAgreementViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new ChangeModelAgreementViewModel(dataRepository, globalRepository);
  }
}
