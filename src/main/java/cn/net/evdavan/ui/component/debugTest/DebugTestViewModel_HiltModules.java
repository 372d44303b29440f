/*
 * Registers DebugTestViewModel with Hilt's view model lookup under its fully qualified class name.
 * One module puts the view model into a string-keyed map and the other adds the same string to a
 * set, so the two literals must stay identical.
 */
package cn.net.evdavan.ui.component.debugTest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugTestViewModel_HiltModules {
  /**
   * Holds nested modules only; the private constructor blocks instantiation.
   */
  private DebugTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Maps the key string to the view model so it can be fetched by name.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.debugTest.DebugTestViewModel")
    public abstract ViewModel binds(DebugTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.debugTest.DebugTestViewModel";
    }
  }
}
