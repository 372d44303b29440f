/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * that key, and provide checks that it is non-null before returning it.
 */
package cn.net.evdavan.ui.component.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebNativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates the first time create runs.
   */
  public static WebNativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebNativeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebNativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebNativeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
