/*
 * Declares the one hook through which a DebugTestFragment instance receives injection.
 */
package cn.net.evdavan.ui.component.debugTest;

public interface DebugTestFragment_GeneratedInjector {
  void injectDebugTestFragment(DebugTestFragment debugTestFragment);
}
