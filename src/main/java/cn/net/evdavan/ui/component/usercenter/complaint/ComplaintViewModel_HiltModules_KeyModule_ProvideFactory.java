/*
 * Supplies the class-name string from ComplaintViewModel_HiltModules.KeyModule to Dagger through a
 * single shared factory object. Both get and the static provide return KeyModule's string after
 * Preconditions.checkNotNullFromProvides rejects a null.
 */
package cn.net.evdavan.ui.component.usercenter.complaint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComplaintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComplaintViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the shared factory is
   * built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final ComplaintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
