/*
 * Registers HomeSearchViewModel with Hilt's view model lookup under its fully qualified class
 * name.
 */
package cn.net.evdavan.ui.component.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeSearchViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules.
   */
  private HomeSearchViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * Adds the class name to a set of strings; it must match the map key in BindsModule exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.home.search.HomeSearchViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Puts the injected view model into a ViewModel map keyed by the same name string.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.home.search.HomeSearchViewModel")
    public abstract ViewModel binds(HomeSearchViewModel vm);
  }
}
