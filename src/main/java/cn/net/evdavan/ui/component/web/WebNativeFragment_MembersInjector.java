/*
 * Supplies a WebNativeFragment with its WebNativeProxy. injectMembers takes one proxy from the
 * stored Provider on each call and hands it to the static injectProxy setter.
 */
package cn.net.evdavan.ui.component.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebNativeFragment_MembersInjector implements MembersInjector<WebNativeFragment> {
  private final Provider<WebNativeProxy> proxyProvider;

  public WebNativeFragment_MembersInjector(Provider<WebNativeProxy> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  public static MembersInjector<WebNativeFragment> create(Provider<WebNativeProxy> proxyProvider) {
    return new WebNativeFragment_MembersInjector(proxyProvider);
  }

  @Override
  public void injectMembers(WebNativeFragment instance) {
    // Each call asks the Provider again, so whether two fragments share one proxy depends on how
    // that Provider is scoped.
    injectProxy(instance, proxyProvider.get());
  }

  public static void injectProxy(WebNativeFragment instance, WebNativeProxy proxy) {
    instance.proxy = proxy;
  }
}
