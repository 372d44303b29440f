/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get and provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which rejects a null
 * return from a @Provides method. The create method always returns one shared instance.
 */
package cn.net.evdavan.ui.component.battery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first touched, so the JVM's class initialisation
    // makes it lazy and created only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BatteryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BatteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
