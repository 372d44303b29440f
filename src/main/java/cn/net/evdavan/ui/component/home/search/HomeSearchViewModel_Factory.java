/*
 * Builds HomeSearchViewModel objects for Dagger from location, data and global repositories. The
 * constructor stores one provider per repository. get calls them in that order and hands the three
 * results to newInstance, which calls the view model constructor, so each get returns a new view
 * model. create is a static shortcut for the constructor.
 */
package cn.net.evdavan.ui.component.home.search;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public HomeSearchViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public HomeSearchViewModel get() {
    return newInstance(locationRepositoryProvider.get(), dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static HomeSearchViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new HomeSearchViewModel_Factory(locationRepositoryProvider, dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Arguments follow the view model constructor's order: location, data, global. The three types
   * differ, so a swap would not compile.
   */
  public static HomeSearchViewModel newInstance(LocationRepository locationRepository,
      DataRepository dataRepository, GlobalRepository globalRepository) {
    return new HomeSearchViewModel(locationRepository, dataRepository, globalRepository);
  }
}
