/*
 * Holds two Dagger modules that register ComplaintViewModel under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule maps the same name to the view
 * model as a ViewModel.
 */
package cn.net.evdavan.ui.component.usercenter.complaint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComplaintViewModel_HiltModules {
  private ComplaintViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.usercenter.complaint.ComplaintViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key must equal the string that KeyModule provides, or the two entries would no
     * longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.usercenter.complaint.ComplaintViewModel")
    public abstract ViewModel binds(ComplaintViewModel viewModel);
  }
}
