/*
 * Supplies the string contributed by KeyModule as a Dagger Factory, sharing one lazily created
 * instance held in InstanceHolder.
 */
package cn.net.evdavan.ui.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(BatteryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized only when create first runs, giving lazy, thread-safe creation through class
     * initialization.
     */
    private static final BatteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
