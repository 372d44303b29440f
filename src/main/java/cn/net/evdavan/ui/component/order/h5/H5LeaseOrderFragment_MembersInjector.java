/*
 * Fills the injectable fields of an H5LeaseOrderFragment from two providers: the CosBuriedPoint
 * goes through the base-fragment injector, and the LoginController is set by this class's own
 * static setter.
 */
package cn.net.evdavan.ui.component.order.h5;

import cn.net.evdavan.ui.component.H5OfflineBaseFragment_MembersInjector;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5LeaseOrderFragment_MembersInjector implements MembersInjector<H5LeaseOrderFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<LoginController> loginControllerProvider;

  public H5LeaseOrderFragment_MembersInjector(Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<LoginController> loginControllerProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.loginControllerProvider = loginControllerProvider;
  }

  public static MembersInjector<H5LeaseOrderFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<LoginController> loginControllerProvider) {
    return new H5LeaseOrderFragment_MembersInjector(cosBuriedPointProvider, loginControllerProvider);
  }

  @Override
  public void injectMembers(H5LeaseOrderFragment instance) {
    // Delegates to H5OfflineBaseFragment_MembersInjector so the CosBuriedPoint is set the same way
    // for every fragment built on that base, and a fresh get() runs on each injection.
    H5OfflineBaseFragment_MembersInjector.injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
    injectLoginController(instance, loginControllerProvider.get());
  }

  /**
   * Static so callers holding a LoginController can set it without a provider; it writes the field
   * directly, so the fragment must keep loginController visible within this package.
   */
  public static void injectLoginController(H5LeaseOrderFragment instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }
}
