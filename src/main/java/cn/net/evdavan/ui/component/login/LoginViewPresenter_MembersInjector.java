/*
 * Writes a LoginViewPresenter's three dependencies into its fields. injectMembers takes one value
 * from each held provider and passes it to the matching static setter, in the order data
 * repository, global repository, CosBuriedPoint. LoginViewPresenter_Factory calls the same setters
 * right after construction, so an existing presenter and a newly built one get their fields set by
 * the same code.
 */
package cn.net.evdavan.ui.component.login;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewPresenter_MembersInjector implements MembersInjector<LoginViewPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public LoginViewPresenter_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<LoginViewPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new LoginViewPresenter_MembersInjector(dataRepositoryProvider, globalRepositoryProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(LoginViewPresenter instance) {
    // The order matters only if a provider's get has side effects or throws. A throw here leaves
    // the earlier fields set and the later ones untouched.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectDataRepository(LoginViewPresenter instance,
      DataRepository dataRepository) {
    // Assigns directly with no null check, replacing any value already there.
    instance.dataRepository = dataRepository;
  }

  public static void injectGlobalRepository(LoginViewPresenter instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  public static void injectCosBuriedPoint(LoginViewPresenter instance,
      CosBuriedPoint cosBuriedPoint) {
    // This is the same CosBuriedPoint type that LoginController_MembersInjector sets on the
    // controller. Whether both objects share one instance depends on the provider passed in.
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
