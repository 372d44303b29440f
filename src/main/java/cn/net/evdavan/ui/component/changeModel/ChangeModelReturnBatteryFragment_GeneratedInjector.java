/*
 * Declares one method through which a component can inject dependencies into a
 * ChangeModelReturnBatteryFragment.
 */
package cn.net.evdavan.ui.component.changeModel;

public interface ChangeModelReturnBatteryFragment_GeneratedInjector {
  void injectChangeModelReturnBatteryFragment(
      ChangeModelReturnBatteryFragment fragment);
}
