/*
 * Builds ComplaintViewModel instances for Dagger from two providers, one for LocationRepository
 * and one for GlobalRepository. The providers are stored when the factory is built. Each get call
 * asks both providers for a value and passes the two to newInstance, which calls the view model's
 * constructor.
 */
package cn.net.evdavan.ui.component.usercenter.complaint;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintViewModel_Factory implements Factory<ComplaintViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ComplaintViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ComplaintViewModel get() {
    // The arguments follow the constructor's order, location repository first and global
    // repository second, and each call creates a new view model.
    return newInstance(locationRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ComplaintViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ComplaintViewModel_Factory(locationRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model directly, without going
   * through providers.
   */
  public static ComplaintViewModel newInstance(LocationRepository locationRepository,
      GlobalRepository globalRepository) {
    return new ComplaintViewModel(locationRepository, globalRepository);
  }
}
