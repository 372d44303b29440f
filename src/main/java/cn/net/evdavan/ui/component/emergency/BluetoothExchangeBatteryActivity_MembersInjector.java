/*
 * Injects a BluetoothExchangeBatteryActivity with a GlobalRepository and a CosBuriedPoint through
 * Dagger's MembersInjector contract. The constructor keeps one provider for each dependency.
 * injectMembers resolves them in turn and passes each value to its own static setter, which
 * assigns the activity's field directly. Because the setters are public and static, they can also
 * set a single field without the providers.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothExchangeBatteryActivity_MembersInjector implements MembersInjector<BluetoothExchangeBatteryActivity> {
  // Resolved anew on each injectMembers call, so its scope decides whether activities share a
  // repository.
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public BluetoothExchangeBatteryActivity_MembersInjector(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<BluetoothExchangeBatteryActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new BluetoothExchangeBatteryActivity_MembersInjector(globalRepositoryProvider, cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(BluetoothExchangeBatteryActivity instance) {
    // The repository is assigned before the buried point; neither setter reads the other's field,
    // so this order carries no dependency between them.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  // Assigns the field directly, so it must not be private in BluetoothExchangeBatteryActivity.
  public static void injectGlobalRepository(BluetoothExchangeBatteryActivity instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  public static void injectCosBuriedPoint(BluetoothExchangeBatteryActivity instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
