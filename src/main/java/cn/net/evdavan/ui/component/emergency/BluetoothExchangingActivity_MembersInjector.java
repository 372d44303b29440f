/*
 * Injects a BluetoothExchangingActivity with a GlobalRepository through Dagger's MembersInjector
 * contract. The stored provider is resolved on each injectMembers call, and the static setter
 * assigns the result to the activity's field.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothExchangingActivity_MembersInjector implements MembersInjector<BluetoothExchangingActivity> {
  // Held for the lifetime of this injector and used on every injection.
  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BluetoothExchangingActivity_MembersInjector(
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<BluetoothExchangingActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BluetoothExchangingActivity_MembersInjector(globalRepositoryProvider);
  }

  @Override
  public void injectMembers(BluetoothExchangingActivity instance) {
    injectGlobalRepository(instance, globalRepositoryProvider.get());
  }

  // Direct assignment, so the activity's globalRepository field must be at least package-visible.
  public static void injectGlobalRepository(BluetoothExchangingActivity instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }
}
