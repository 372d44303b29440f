/*
 * Fills four fields of a HomeFragment from Dagger providers. The constructor, or create, stores
 * one Provider per dependency. injectMembers then calls get on each provider in a fixed order:
 * login controller, location repository, authentication manager, then the tracking point. It hands
 * each result to a static setter that writes the matching field directly. The setters can also be
 * called on their own to set a single field without any provider. Because the fields are assigned
 * straight from this class, they cannot be private.
 */
package cn.net.evdavan.ui.component.home;

import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public HomeFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  /**
   * Same effect as the constructor; each call builds a new injector rather than returning a shared
   * one.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new HomeFragment_MembersInjector(loginControllerProvider, locationRepositoryProvider, authenticationManagerProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectLoginController(instance, loginControllerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectLoginController(HomeFragment instance, LoginController loginController) {
    // Plain field write that overwrites any value set earlier.
    instance.loginController = loginController;
  }

  public static void injectLocationRepository(HomeFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectAuthenticationManager(HomeFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectCosBuriedPoint(HomeFragment instance, CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
