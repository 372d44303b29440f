/*
 * Registers InvoiceDetailViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of keys.
 */
package cn.net.evdavan.ui.component.order.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceDetailViewModel_HiltModules {
  private InvoiceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key must match the string returned by KeyModule.provide; otherwise the key set and
     * the map disagree about this view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel")
    public abstract ViewModel binds(InvoiceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the multibound set; the same name from another module would
     * collapse into it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel";
    }
  }
}
