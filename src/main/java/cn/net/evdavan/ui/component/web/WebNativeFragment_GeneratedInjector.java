/*
 * Declares the single method a component uses to inject a WebNativeFragment's members.
 */
package cn.net.evdavan.ui.component.web;

public interface WebNativeFragment_GeneratedInjector {
  void injectWebNativeFragment(WebNativeFragment webNativeFragment);
}
