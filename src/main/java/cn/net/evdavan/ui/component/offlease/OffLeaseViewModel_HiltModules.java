/*
 * Registers OffLeaseViewModel under its fully qualified class name: BindsModule enters it into the
 * ViewModel map, and KeyModule adds the same name to a string set.
 */
package cn.net.evdavan.ui.component.offlease;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OffLeaseViewModel_HiltModules {
  private OffLeaseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.offlease.OffLeaseViewModel")
    public abstract ViewModel binds(OffLeaseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds so that the set entry and the map key name the same
      // view model.
      return "cn.net.evdavan.ui.component.offlease.OffLeaseViewModel";
    }
  }
}
