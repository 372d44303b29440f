/*
 * Declares one method that injects dependencies into a TestFragment instance.
 */
package cn.net.evdavan.ui.component;

public interface TestFragment_GeneratedInjector {
  void injectTestFragment(TestFragment testFragment);
}
