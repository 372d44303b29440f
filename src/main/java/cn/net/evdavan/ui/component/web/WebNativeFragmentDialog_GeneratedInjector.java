/*
 * Declares the single method a component uses to inject a WebNativeFragmentDialog's members.
 */
package cn.net.evdavan.ui.component.web;

public interface WebNativeFragmentDialog_GeneratedInjector {
  void injectWebNativeFragmentDialog(WebNativeFragmentDialog webNativeFragmentDialog);
}
