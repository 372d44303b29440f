/*
 * Builds OrderPaySuccessViewModel instances for Dagger from two providers, one for each
 * constructor dependency. create only stores the providers. Each get() call resolves both
 * providers and passes the values to newInstance, which calls the constructor. newInstance can
 * also be called directly with repositories that are already in hand.
 */
package cn.net.evdavan.ui.component.order.result;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPaySuccessViewModel_Factory implements Factory<OrderPaySuccessViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public OrderPaySuccessViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public OrderPaySuccessViewModel get() {
    // Providers are resolved in the constructor's argument order: the data repository first, then
    // the global repository.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static OrderPaySuccessViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new OrderPaySuccessViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static OrderPaySuccessViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new OrderPaySuccessViewModel(dataRepository, globalRepository);
  }
}
