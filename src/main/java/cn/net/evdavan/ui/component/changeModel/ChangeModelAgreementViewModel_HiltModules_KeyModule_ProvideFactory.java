/*
 * Supplies the ChangeModelAgreementViewModel key string to Dagger as a Factory<String>. get() and
 * the static provide() both delegate to KeyModule.provide with a null check. create() hands out a
 * single shared instance.
 */
package cn.net.evdavan.ui.component.changeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeModelAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeModelAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ChangeModelAgreementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on first access to INSTANCE, so create() builds the factory once, lazily and
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ChangeModelAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeModelAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
