/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance; get and the static
 * provide both return the class-name key after a null check.
 */
package cn.net.evdavan.ui.component.home.cabinet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class loads on the first use of create, so the single instance is made lazily
        // without locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module method returns null instead of passing
        // null on.
        return Preconditions.checkNotNullFromProvides(CabinetDetailViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final CabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
