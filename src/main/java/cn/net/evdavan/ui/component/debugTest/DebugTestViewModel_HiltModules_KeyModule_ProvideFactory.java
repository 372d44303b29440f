/*
 * Exposes the KeyModule's class-name string as a Dagger Factory. create hands out one shared
 * instance, and both get and provide return the checked string.
 */
package cn.net.evdavan.ui.component.debugTest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DebugTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebugTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so a missing key
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(DebugTestViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on the first create call, which builds the single instance
  // lazily and without locking.
  private static final class InstanceHolder {
    private static final DebugTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
