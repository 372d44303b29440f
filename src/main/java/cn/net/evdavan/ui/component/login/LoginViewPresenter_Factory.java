/*
 * Builds LoginViewPresenter objects. get calls the no-argument constructor through newInstance,
 * then sets dataRepository, globalRepository and cosBuriedPoint, in that order, through the static
 * setters of LoginViewPresenter_MembersInjector. The providers are stored at construction and
 * asked once per get, so each get yields a new presenter holding whatever the providers hand back
 * at that moment.
 */
package cn.net.evdavan.ui.component.login;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewPresenter_Factory implements Factory<LoginViewPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public LoginViewPresenter_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public LoginViewPresenter get() {
    LoginViewPresenter instance = newInstance();
    // Each provider is asked between field writes. If a later provider throws, the half-filled
    // presenter is dropped and never returned.
    LoginViewPresenter_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    LoginViewPresenter_MembersInjector.injectGlobalRepository(instance, globalRepositoryProvider.get());
    LoginViewPresenter_MembersInjector.injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
    return instance;
  }

  public static LoginViewPresenter_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new LoginViewPresenter_Factory(dataRepositoryProvider, globalRepositoryProvider, cosBuriedPointProvider);
  }

  /**
   * Leaves all three fields unset; only get fills them.
   */
  public static LoginViewPresenter newInstance() {
    return new LoginViewPresenter();
  }
}
