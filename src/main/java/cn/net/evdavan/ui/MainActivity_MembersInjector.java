/*
 * Sets five dependencies on an existing MainActivity by writing its fields directly. The
 * constructor or create stores one Provider per dependency. injectMembers asks each provider for a
 * value in this order: global, push, location, authentication manager, then buried point. It hands
 * each value to a static inject method that writes one field. The static methods can also be
 * called alone to set a single field. Providers are consulted on every injectMembers call, so
 * whether two activities share an object is up to each provider, not this class.
 */
package cn.net.evdavan.ui;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.repository.PushRepository;
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public MainActivity_MembersInjector(Provider<GlobalRepository> globalRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    // Equivalent to calling the constructor; the parameter order matches it one to one.
    return new MainActivity_MembersInjector(globalRepositoryProvider, pushRepositoryProvider, locationRepositoryProvider, authenticationManagerProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs at injection time, not when the injector is built. If any provider throws,
    // the exception stops injection here and leaves the fields after it unassigned.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  public static void injectGlobalRepository(MainActivity instance,
      GlobalRepository globalRepository) {
    // Writes the activity's field directly, so MainActivity's field must stay visible within this
    // package; making it private would break compilation of this line.
    instance.globalRepository = globalRepository;
  }

  public static void injectPushRepository(MainActivity instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectLocationRepository(MainActivity instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectAuthenticationManager(MainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectCosBuriedPoint(MainActivity instance, CosBuriedPoint cosBuriedPoint) {
    // No null check is made, so a provider returning null leaves cosBuriedPoint null on the
    // activity.
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
