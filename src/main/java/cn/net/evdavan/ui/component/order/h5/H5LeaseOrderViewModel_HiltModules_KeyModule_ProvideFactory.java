/*
 * Hands the H5LeaseOrderViewModel key string to Dagger through one shared factory instance,
 * created when InstanceHolder is first loaded.
 */
package cn.net.evdavan.ui.component.order.h5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H5LeaseOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H5LeaseOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, because a @Provides method may not yield
    // null.
    return Preconditions.checkNotNullFromProvides(H5LeaseOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final H5LeaseOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H5LeaseOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
