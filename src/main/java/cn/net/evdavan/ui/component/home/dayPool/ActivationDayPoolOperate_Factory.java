/*
 * Builds ActivationDayPoolOperate objects for Dagger from a DataRepository and a GlobalRepository.
 * get takes one value from each stored provider, data repository first, and passes both to
 * newInstance. newInstance calls the constructor, so every get yields a new object. create wraps
 * the two providers in a new factory, and newInstance can be called directly when both
 * repositories are already at hand.
 */
package cn.net.evdavan.ui.component.home.dayPool;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationDayPoolOperate_Factory implements Factory<ActivationDayPoolOperate> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ActivationDayPoolOperate_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ActivationDayPoolOperate get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ActivationDayPoolOperate_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ActivationDayPoolOperate_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static ActivationDayPoolOperate newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new ActivationDayPoolOperate(dataRepository, globalRepository);
  }
}
