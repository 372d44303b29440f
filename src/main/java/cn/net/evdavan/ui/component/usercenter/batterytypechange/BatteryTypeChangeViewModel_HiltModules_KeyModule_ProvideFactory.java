/*
 * Presents KeyModule's key string as a Dagger Factory, served from one lazily created shared
 * instance.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryTypeChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatteryTypeChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(BatteryTypeChangeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE once, with thread safety, when create() first
   * touches the holder.
   */
  private static final class InstanceHolder {
    private static final BatteryTypeChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryTypeChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
