/*
 * Supplies the HomeSearchViewModel key string from KeyModule.provide to Dagger. provide wraps that
 * call in a null check that throws if the module returns null. create returns one shared factory
 * held in a holder class that is loaded on first use.
 */
package cn.net.evdavan.ui.component.home.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
