/*
 * Hands the RenewViewModel key string to Dagger through one shared factory instance. Every get()
 * and provide() call delegates to KeyModule.provide().
 */
package cn.net.evdavan.ui.component.order.renew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(RenewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final RenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
