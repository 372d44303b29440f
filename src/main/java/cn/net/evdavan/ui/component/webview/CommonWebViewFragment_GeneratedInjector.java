/*
 * Declares one method for injecting dependencies into a CommonWebViewFragment instance.
 */
package cn.net.evdavan.ui.component.webview;

public interface CommonWebViewFragment_GeneratedInjector {
  void injectCommonWebViewFragment(CommonWebViewFragment commonWebViewFragment);
}
