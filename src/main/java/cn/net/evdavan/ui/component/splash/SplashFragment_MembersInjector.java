/*
 * Fills the loginController field of SplashFragment. injectMembers fetches a LoginController from
 * the stored provider and passes it to the static injectLoginController, which assigns the field
 * directly.
 */
package cn.net.evdavan.ui.component.splash;

import cn.net.evdavan.ui.component.login.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<LoginController> loginControllerProvider;

  public SplashFragment_MembersInjector(Provider<LoginController> loginControllerProvider) {
    this.loginControllerProvider = loginControllerProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<LoginController> loginControllerProvider) {
    return new SplashFragment_MembersInjector(loginControllerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is queried once per injection, so separate fragments may receive separate
    // controllers.
    injectLoginController(instance, loginControllerProvider.get());
  }

  public static void injectLoginController(SplashFragment instance,
      LoginController loginController) {
    // A direct field write means loginController must stay visible within this package.
    instance.loginController = loginController;
  }
}
