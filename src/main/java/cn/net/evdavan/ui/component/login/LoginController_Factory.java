/*
 * Builds LoginController objects for the Dagger graph. get makes a bare instance through the
 * no-argument constructor, then fills its two fields through the static setters of
 * LoginController_MembersInjector: the presenter first, then the CosBuriedPoint. Each call to get
 * makes a new controller and asks each provider once.
 */
package cn.net.evdavan.ui.component.login;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<LoginViewPresenter> loginViewPresenterProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public LoginController_Factory(Provider<LoginViewPresenter> loginViewPresenterProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.loginViewPresenterProvider = loginViewPresenterProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public LoginController get() {
    LoginController instance = newInstance();
    // The fields are written only after construction, so LoginController's constructor cannot rely
    // on the presenter or the CosBuriedPoint being set.
    LoginController_MembersInjector.injectLoginViewPresenter(instance, loginViewPresenterProvider.get());
    LoginController_MembersInjector.injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
    return instance;
  }

  public static LoginController_Factory create(
      Provider<LoginViewPresenter> loginViewPresenterProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new LoginController_Factory(loginViewPresenterProvider, cosBuriedPointProvider);
  }

  /**
   * Returns an object with neither field injected. Callers that use it directly must set both
   * fields themselves.
   */
  public static LoginController newInstance() {
    return new LoginController();
  }
}
