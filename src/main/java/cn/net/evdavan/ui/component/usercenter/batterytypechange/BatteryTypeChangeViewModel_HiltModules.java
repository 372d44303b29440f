/*
 * Registers BatteryTypeChangeViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model under its fully qualified class name in a map of ViewModel bindings, and KeyModule
 * adds the same name to a set of keys.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatteryTypeChangeViewModel_HiltModules {
  private BatteryTypeChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The StringKey must equal the string from KeyModule.provide below, or the key set and the map
     * disagree about this view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeViewModel")
    public abstract ViewModel binds(BatteryTypeChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one name to the multibound set; duplicates from other modules would merge into a single
     * entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeViewModel";
    }
  }
}
