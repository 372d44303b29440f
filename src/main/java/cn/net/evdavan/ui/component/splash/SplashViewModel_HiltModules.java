/*
 * Registers SplashViewModel with Dagger multibindings. BindsModule adds it to a map of ViewModel
 * keyed by name, and KeyModule contributes that same name to a set of strings.
 */
package cn.net.evdavan.ui.component.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key repeats the string KeyModule provides, so renaming one without the other breaks
     * the pairing.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to a set of String that other modules also contribute to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.splash.SplashViewModel";
    }
  }
}
