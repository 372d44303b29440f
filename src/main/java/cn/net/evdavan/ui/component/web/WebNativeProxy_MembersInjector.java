/*
 * Sets the three field-injected dependencies of an existing WebNativeProxy: authenticationManager,
 * uaid and uploadFile. injectMembers reads each of the three Providers once per call and passes
 * the value to the matching static setter. WebNativeProxy_Factory calls those same setters right
 * after construction, so both paths fill the fields the same way.
 */
package cn.net.evdavan.ui.component.web;

import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.util.UploadFile;
import cn.net.evdavan.util.uaid.UAIDToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebNativeProxy_MembersInjector implements MembersInjector<WebNativeProxy> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UAIDToken> uaidProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public WebNativeProxy_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider, Provider<UploadFile> uploadFileProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.uaidProvider = uaidProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  public static MembersInjector<WebNativeProxy> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider, Provider<UploadFile> uploadFileProvider) {
    return new WebNativeProxy_MembersInjector(authenticationManagerProvider, uaidProvider, uploadFileProvider);
  }

  /**
   * The order is authenticationManager, then uaid, then uploadFile. If a Provider throws, the
   * fields before it are already set and the later ones are not.
   */
  @Override
  public void injectMembers(WebNativeProxy instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectUaid(instance, uaidProvider.get());
    injectUploadFile(instance, uploadFileProvider.get());
  }

  public static void injectAuthenticationManager(WebNativeProxy instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectUaid(WebNativeProxy instance, UAIDToken uaid) {
    instance.uaid = uaid;
  }

  /**
   * A plain field assignment, so a second call overwrites the earlier value.
   */
  public static void injectUploadFile(WebNativeProxy instance, UploadFile uploadFile) {
    instance.uploadFile = uploadFile;
  }
}
