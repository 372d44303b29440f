/*
 * Builds UserViewModel objects by constructor injection from five providers: the data, push,
 * global and location repositories plus a UAIDToken. Each get() reads all five providers and hands
 * the values to newInstance, which calls the constructor.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.repository.PushRepository;
import cn.net.evdavan.util.uaid.UAIDToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UAIDToken> uaidProvider;

  public UserViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<UAIDToken> uaidProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.uaidProvider = uaidProvider;
  }

  @Override
  public UserViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in constructor order. If
    // one throws, no view model is created and the later providers are not called.
    return newInstance(dataRepositoryProvider.get(), pushRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), uaidProvider.get());
  }

  public static UserViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<UAIDToken> uaidProvider) {
    // create uses the same parameter order as the constructor and newInstance, so adding a
    // dependency means changing all three signatures together.
    return new UserViewModel_Factory(dataRepositoryProvider, pushRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, uaidProvider);
  }

  public static UserViewModel newInstance(DataRepository dataRepository,
      PushRepository pushRepository, GlobalRepository globalRepository,
      LocationRepository locationRepository, UAIDToken uaid) {
    // Returns a distinct object per call; the five dependencies are whatever the caller passes,
    // including null, since nothing here checks them.
    return new UserViewModel(dataRepository, pushRepository, globalRepository, locationRepository, uaid);
  }
}
