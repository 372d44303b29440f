/*
 * Registers H5LeaseOrderViewModel with Hilt: KeyModule adds its class name to a string set, and
 * BindsModule puts the view model into a ViewModel map under that same name.
 */
package cn.net.evdavan.ui.component.order.h5;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H5LeaseOrderViewModel_HiltModules {
  private H5LeaseOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds below, so the set entry and the map key name the
      // same class.
      return "cn.net.evdavan.ui.component.order.h5.H5LeaseOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.order.h5.H5LeaseOrderViewModel")
    public abstract ViewModel binds(H5LeaseOrderViewModel vm);
  }
}
