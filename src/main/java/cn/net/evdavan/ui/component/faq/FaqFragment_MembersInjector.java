/*
 * Injects a FaqFragment with a LoginController and a LocationRepository through Dagger's
 * MembersInjector contract. The two providers stored at construction are resolved on each
 * injectMembers call. Each value goes to its own public static setter, which writes the fragment's
 * field directly.
 */
package cn.net.evdavan.ui.component.faq;

import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.login.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  // Resolved once per injection; the scope it was bound with decides whether fragments share one
  // controller.
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FaqFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FaqFragment_MembersInjector(loginControllerProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // The login controller is set before the location repository; a failing provider for the first
    // leaves both fields unset.
    injectLoginController(instance, loginControllerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Direct field writes require loginController to be visible from this package.
  public static void injectLoginController(FaqFragment instance, LoginController loginController) {
    instance.loginController = loginController;
  }

  // Same direct write for the location repository field.
  public static void injectLocationRepository(FaqFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
