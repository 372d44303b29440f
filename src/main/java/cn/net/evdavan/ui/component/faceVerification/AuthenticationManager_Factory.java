/*
 * Builds AuthenticationManager instances for Dagger from providers of a DataRepository, a
 * GlobalRepository and a CosBuriedPoint. create wraps the providers, and each get resolves all
 * three and forwards them to newInstance, which holds the single constructor call.
 * AuthenticationManager is also the type the certification fragment's injector assigns to its
 * field.
 */
package cn.net.evdavan.ui.component.faceVerification;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public AuthenticationManager_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Every call resolves all three providers afresh, in order, so get gives a new manager object
    // each time.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static AuthenticationManager_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new AuthenticationManager_Factory(dataRepositoryProvider, globalRepositoryProvider, cosBuriedPointProvider);
  }

  public static AuthenticationManager newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, CosBuriedPoint cosBuriedPoint) {
    // Lets code that already holds the three dependencies build a manager without providers.
    return new AuthenticationManager(dataRepository, globalRepository, cosBuriedPoint);
  }
}
