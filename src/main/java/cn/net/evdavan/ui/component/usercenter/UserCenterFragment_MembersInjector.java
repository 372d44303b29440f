/*
 * Sets UserCenterFragment's two injected fields. injectMembers takes a LoginController and a
 * CosBuriedPoint from their providers and assigns each through its own static helper. The
 * providers are stored at construction and are not called until injection.
 */
package cn.net.evdavan.ui.component.usercenter;

import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public UserCenterFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new UserCenterFragment_MembersInjector(loginControllerProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // The login controller is fetched and assigned first, so if its provider throws,
    // cosBuriedPoint is left as it was.
    injectLoginController(instance, loginControllerProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  /**
   * Writes the field directly, which needs non-private access; tests or callers can use it to set
   * a specific instance without building the injector.
   */
  public static void injectLoginController(UserCenterFragment instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }

  /**
   * Same direct assignment as above, for the tracking object only; the other field is left
   * untouched.
   */
  public static void injectCosBuriedPoint(UserCenterFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
