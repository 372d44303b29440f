/*
 * Registers H5RequestViewModel with Hilt through two Dagger modules. One binds the class into a
 * map of ViewModel keyed by its fully qualified name. The other adds that same name to a set of
 * strings.
 */
package cn.net.evdavan.ui.component;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H5RequestViewModel_HiltModules {
  /**
   * Private, so this holder of the two modules is never instantiated.
   */
  private H5RequestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Has no body; it maps the concrete view model to the ViewModel type under the string key,
     * which is the same string KeyModule.provide adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.H5RequestViewModel")
    public abstract ViewModel binds(H5RequestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.H5RequestViewModel";
    }
  }
}
