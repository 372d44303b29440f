/*
 * Builds WebNativeProxy objects for Dagger in two stages: four dependencies go through the
 * constructor, and three more are then set as fields by the static setters of
 * WebNativeProxy_MembersInjector. The seven Providers are stored at construction, and get draws
 * one value from each in a fixed order before returning the filled instance. The static create and
 * newInstance methods let callers skip the instance constructor or the field step.
 */
package cn.net.evdavan.ui.component.web;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.UploadFile;
import cn.net.evdavan.util.statistics.CosBuriedPoint;
import cn.net.evdavan.util.uaid.UAIDToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNativeProxy_Factory implements Factory<WebNativeProxy> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UAIDToken> uaidProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public WebNativeProxy_Factory(Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider, Provider<UploadFile> uploadFileProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.uaidProvider = uaidProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public WebNativeProxy get() {
    // The constructor arguments are fetched first, because the field setters need an existing
    // object to write into.
    WebNativeProxy instance = newInstance(loginControllerProvider.get(), cosBuriedPointProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
    // Field injection runs after construction, so the WebNativeProxy constructor cannot yet see
    // authenticationManager, uaid or uploadFile; they stay unset until these three lines run.
    WebNativeProxy_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    WebNativeProxy_MembersInjector.injectUaid(instance, uaidProvider.get());
    WebNativeProxy_MembersInjector.injectUploadFile(instance, uploadFileProvider.get());
    return instance;
  }

  /**
   * Works the same as the constructor: the providers are only stored, not read, so nothing is
   * resolved until get is called.
   */
  public static WebNativeProxy_Factory create(Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider, Provider<UploadFile> uploadFileProvider) {
    return new WebNativeProxy_Factory(loginControllerProvider, cosBuriedPointProvider, globalRepositoryProvider, locationRepositoryProvider, authenticationManagerProvider, uaidProvider, uploadFileProvider);
  }

  /**
   * Builds the object from the constructor dependencies only and leaves the three injected fields
   * for the caller to set.
   */
  public static WebNativeProxy newInstance(LoginController loginController,
      CosBuriedPoint cosBuriedPoint, GlobalRepository globalRepository,
      LocationRepository locationRepository) {
    return new WebNativeProxy(loginController, cosBuriedPoint, globalRepository, locationRepository);
  }
}
