/*
 * Registers ChangeModelAgreementViewModel with Hilt. BindsModule places the class into the
 * ViewModel map under its fully qualified name, and KeyModule adds that same name to a set of
 * strings.
 */
package cn.net.evdavan.ui.component.changeModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeModelAgreementViewModel_HiltModules {
  private ChangeModelAgreementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Has no body; it binds the concrete view model to the ViewModel type under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.changeModel.ChangeModelAgreementViewModel")
    public abstract ViewModel binds(ChangeModelAgreementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string equals the map key in BindsModule. Changing one without the other breaks
     * that match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.changeModel.ChangeModelAgreementViewModel";
    }
  }
}
