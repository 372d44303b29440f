/*
 * Injects four fields of an ExtendFragment: its LoginController, CosBuriedPoint, GlobalRepository
 * and LocationRepository. One Provider per dependency is kept from construction. injectMembers
 * pulls a value from each provider and passes it to a matching static setter, which assigns the
 * fragment's field. The static setters and create() can be used without going through
 * injectMembers.
 */
package cn.net.evdavan.ui.component.extend;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendFragment_MembersInjector implements MembersInjector<ExtendFragment> {
  /**
   * Each provider is queried once per injectMembers call and never at construction.
   */
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ExtendFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<ExtendFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // Same as calling the constructor. Argument order matches the fields: login controller, buried
    // point, global repository, location repository.
    return new ExtendFragment_MembersInjector(loginControllerProvider, cosBuriedPointProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(ExtendFragment instance) {
    // Fields are set in the order login controller, buried point, global repository, location
    // repository. If a provider throws, the fields after it stay unset.
    injectLoginController(instance, loginControllerProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectLoginController(ExtendFragment instance,
      LoginController loginController) {
    // Each setter writes the fragment's field directly, so these fields must be visible to this
    // package and not private.
    instance.loginController = loginController;
  }

  public static void injectCosBuriedPoint(ExtendFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }

  public static void injectGlobalRepository(ExtendFragment instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  public static void injectLocationRepository(ExtendFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
