/*
 * Builds RecommendBikeCabinetListViewModel objects from three stored providers, resolving them
 * only inside get. The get method passes the data, location and global values to newInstance,
 * which calls the constructor. Here location comes before global, unlike the battery and
 * self-exchange factories, which take global before location. Any change to the constructor's
 * parameter order must be mirrored in newInstance and in get.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendBikeCabinetListViewModel_Factory implements Factory<RecommendBikeCabinetListViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public RecommendBikeCabinetListViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public RecommendBikeCabinetListViewModel get() {
    // The values go in the order data, location, global; swapping the two repository providers
    // would be rejected by the types, because each parameter has a distinct type.
    return newInstance(dataRepositoryProvider.get(), locationRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static RecommendBikeCabinetListViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    // Stores the providers as they are; no provider is called here.
    return new RecommendBikeCabinetListViewModel_Factory(dataRepositoryProvider, locationRepositoryProvider, globalRepositoryProvider);
  }

  public static RecommendBikeCabinetListViewModel newInstance(DataRepository dataRepository,
      LocationRepository locationRepository, GlobalRepository globalRepository) {
    return new RecommendBikeCabinetListViewModel(dataRepository, locationRepository, globalRepository);
  }
}
