/*
 * Creates WebNativeViewModel instances for Dagger from four Providers: CosBuriedPoint,
 * LocationRepository, OfflinePackageManager and SavedStateHandle. Unlike WebNativeProxy_Factory
 * there is no field step, since every dependency goes through the constructor and get is a single
 * newInstance call. The Providers are stored at construction and read only inside get.
 */
package cn.net.evdavan.ui.component.web;

import androidx.lifecycle.SavedStateHandle;

import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.offline.OfflinePackageManager;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNativeViewModel_Factory implements Factory<WebNativeViewModel> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<LocationRepository> locationProvider;

  private final Provider<OfflinePackageManager> offlineManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebNativeViewModel_Factory(Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<LocationRepository> locationProvider,
      Provider<OfflinePackageManager> offlineManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.locationProvider = locationProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebNativeViewModel get() {
    // Each get builds a new view model and reads every Provider again, so the SavedStateHandle is
    // whatever its Provider returns at that moment.
    return newInstance(cosBuriedPointProvider.get(), locationProvider.get(), offlineManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static WebNativeViewModel_Factory create(
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<LocationRepository> locationProvider,
      Provider<OfflinePackageManager> offlineManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebNativeViewModel_Factory(cosBuriedPointProvider, locationProvider, offlineManagerProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold all four values and need no Provider lookup.
   */
  public static WebNativeViewModel newInstance(CosBuriedPoint cosBuriedPoint,
      LocationRepository location, OfflinePackageManager offlineManager,
      SavedStateHandle savedStateHandle) {
    return new WebNativeViewModel(cosBuriedPoint, location, offlineManager, savedStateHandle);
  }
}
