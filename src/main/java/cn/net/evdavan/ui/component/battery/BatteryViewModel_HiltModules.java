/*
 * Registers BatteryViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class name to a set of strings, and BindsModule puts the view model into a map under
 * the same string key. The literal in provide and the StringKey value must stay identical so that
 * the key and the map entry match.
 */
package cn.net.evdavan.ui.component.battery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatteryViewModel_HiltModules {
  private BatteryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.battery.BatteryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.battery.BatteryViewModel")
    public abstract ViewModel binds(BatteryViewModel vm);
  }
}
