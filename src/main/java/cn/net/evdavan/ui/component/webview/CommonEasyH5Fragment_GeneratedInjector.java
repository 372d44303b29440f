/*
 * Declares one method for injecting dependencies into a CommonEasyH5Fragment instance.
 */
package cn.net.evdavan.ui.component.webview;

public interface CommonEasyH5Fragment_GeneratedInjector {
  void injectCommonEasyH5Fragment(CommonEasyH5Fragment commonEasyH5Fragment);
}
