/*
 * Supplies a WebNativeFragmentDialog with its WebNativeProxy. injectMembers takes one proxy from
 * the stored Provider on each call and passes it to injectProxy, which assigns the field.
 */
package cn.net.evdavan.ui.component.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebNativeFragmentDialog_MembersInjector implements MembersInjector<WebNativeFragmentDialog> {
  private final Provider<WebNativeProxy> proxyProvider;

  public WebNativeFragmentDialog_MembersInjector(Provider<WebNativeProxy> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  public static MembersInjector<WebNativeFragmentDialog> create(Provider<WebNativeProxy> proxyProvider) {
    return new WebNativeFragmentDialog_MembersInjector(proxyProvider);
  }

  @Override
  public void injectMembers(WebNativeFragmentDialog instance) {
    injectProxy(instance, proxyProvider.get());
  }

  /**
   * Static so that code already holding a proxy can set it without going through the Provider.
   */
  public static void injectProxy(WebNativeFragmentDialog instance, WebNativeProxy proxy) {
    instance.proxy = proxy;
  }
}
