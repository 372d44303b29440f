/*
 * Populates a CommonWebViewFragment's dependencies through Dagger's MembersInjector contract. The
 * two stored providers are queried only when injectMembers runs, which sets the inherited
 * buried-point field through the base fragment's injector and then sets the login controller
 * field.
 */
package cn.net.evdavan.ui.component.webview;

import cn.net.evdavan.ui.component.H5OfflineBaseFragment_MembersInjector;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewFragment_MembersInjector implements MembersInjector<CommonWebViewFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<LoginController> loginControllerProvider;

  public CommonWebViewFragment_MembersInjector(Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<LoginController> loginControllerProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.loginControllerProvider = loginControllerProvider;
  }

  /**
   * Providers are only stored here; nothing is resolved until injectMembers.
   */
  public static MembersInjector<CommonWebViewFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<LoginController> loginControllerProvider) {
    return new CommonWebViewFragment_MembersInjector(cosBuriedPointProvider, loginControllerProvider);
  }

  @Override
  public void injectMembers(CommonWebViewFragment instance) {
    // The inherited field goes first, through the base class's static helper, then this class's
    // own field.
    H5OfflineBaseFragment_MembersInjector.injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
    injectLoginController(instance, loginControllerProvider.get());
  }

  /**
   * Static so callers can set the field without an injector instance; a null value is assigned
   * unchecked.
   */
  public static void injectLoginController(CommonWebViewFragment instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }
}
