/*
 * Declares the method Hilt calls to inject PushSwitchFragment's dependencies.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch;

public interface PushSwitchFragment_GeneratedInjector {
  void injectPushSwitchFragment(PushSwitchFragment pushSwitchFragment);
}
