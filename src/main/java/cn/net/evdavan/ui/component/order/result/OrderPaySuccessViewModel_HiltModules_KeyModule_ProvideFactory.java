/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory. get() and the static
 * provide() both return it after checkNotNullFromProvides has rejected a null. create() hands out
 * one shared instance.
 */
package cn.net.evdavan.ui.component.order.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderPaySuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final OrderPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPaySuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
