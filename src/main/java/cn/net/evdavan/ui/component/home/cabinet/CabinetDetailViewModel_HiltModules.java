/*
 * Registers CabinetDetailViewModel in two parts: BindsModule puts it into a map of ViewModel keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package cn.net.evdavan.ui.component.home.cabinet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CabinetDetailViewModel_HiltModules {
  /**
   * Only holds the two nested modules; the private constructor blocks instances.
   */
  private CabinetDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.home.cabinet.CabinetDetailViewModel")
    public abstract ViewModel binds(CabinetDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both are the same key.
      return "cn.net.evdavan.ui.component.home.cabinet.CabinetDetailViewModel";
    }
  }
}
