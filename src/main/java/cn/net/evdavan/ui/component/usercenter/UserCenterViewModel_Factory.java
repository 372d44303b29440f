/*
 * Creates UserCenterViewModel for Dagger from three repositories. Each get() asks the data, global
 * and location providers for an instance in that order and passes them to the constructor through
 * newInstance. The providers are set once at construction and never replaced.
 */
package cn.net.evdavan.ui.component.usercenter;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public UserCenterViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public UserCenterViewModel get() {
    // Nothing is cached here, so two calls yield two distinct view models; they share repository
    // instances only if the providers themselves return the same object.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Only wraps the three providers without calling them, so no repository is requested until get()
   * runs.
   */
  public static UserCenterViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new UserCenterViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Skips all providers; a caller that already holds the three repositories can use this to build
   * the view model directly, for example in a test.
   */
  public static UserCenterViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new UserCenterViewModel(dataRepository, globalRepository, locationRepository);
  }
}
