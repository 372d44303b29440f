/*
 * Builds InvoiceDetailViewModel objects for Dagger by taking a DataRepository from the stored
 * provider and passing it to the view model's constructor.
 */
package cn.net.evdavan.ui.component.order.invoice;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailViewModel_Factory implements Factory<InvoiceDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public InvoiceDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public InvoiceDetailViewModel get() {
    // The provider is asked again on each call and nothing is cached, so each call returns a new
    // view model.
    return newInstance(dataRepositoryProvider.get());
  }

  public static InvoiceDetailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new InvoiceDetailViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static InvoiceDetailViewModel newInstance(DataRepository dataRepository) {
    return new InvoiceDetailViewModel(dataRepository);
  }
}
