/*
 * Sets the two injectable fields of a LoginController that already exists. injectMembers pulls one
 * value from each held provider and writes it straight into the matching field: presenter first,
 * then CosBuriedPoint. LoginController_Factory.get calls the same static inject methods right
 * after constructing, so both paths write the fields the same way.
 */
package cn.net.evdavan.ui.component.login;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LoginViewPresenter> loginViewPresenterProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public LoginController_MembersInjector(Provider<LoginViewPresenter> loginViewPresenterProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.loginViewPresenterProvider = loginViewPresenterProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<LoginViewPresenter> loginViewPresenterProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new LoginController_MembersInjector(loginViewPresenterProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // The providers are asked again on every call. Whether the same presenter is reused across
    // calls depends on the provider passed in, not on this class.
    injectLoginViewPresenter(instance, loginViewPresenterProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectLoginViewPresenter(LoginController instance,
      LoginViewPresenter loginViewPresenter) {
    // Plain field assignment that overwrites any earlier value. Nothing checks for null.
    instance.loginViewPresenter = loginViewPresenter;
  }

  public static void injectCosBuriedPoint(LoginController instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
