/*
 * Supplies the H5RequestViewModel key string to Dagger as a Factory<String>. Both get() and the
 * static provide() go through KeyModule.provide and fail if it returns null. create() returns one
 * shared instance held in a nested class.
 */
package cn.net.evdavan.ui.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H5RequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H5RequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(H5RequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create() call, so the single instance is built lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final H5RequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H5RequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
