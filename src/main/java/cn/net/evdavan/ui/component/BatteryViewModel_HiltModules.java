/*
 * Registers BatteryViewModel with Hilt through two Dagger modules. BindsModule adds it to a map of
 * ViewModels keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package cn.net.evdavan.ui.component;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryViewModel_HiltModules {
  private BatteryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.BatteryViewModel")
    public abstract ViewModel binds(BatteryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      return "cn.net.evdavan.ui.component.BatteryViewModel";
    }
  }
}
