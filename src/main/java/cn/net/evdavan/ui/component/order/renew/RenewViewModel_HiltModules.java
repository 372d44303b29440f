/*
 * Registers RenewViewModel with Dagger multibindings. BindsModule puts it into a map of ViewModel
 * keyed by name, and KeyModule adds that same name to a set of strings.
 */
package cn.net.evdavan.ui.component.order.renew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenewViewModel_HiltModules {
  private RenewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This map key is the same string KeyModule adds to the set, so both registrations refer to
     * one name and must change together.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.order.renew.RenewViewModel")
    public abstract ViewModel binds(RenewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a Set of String rather than replacing it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.order.renew.RenewViewModel";
    }
  }
}
