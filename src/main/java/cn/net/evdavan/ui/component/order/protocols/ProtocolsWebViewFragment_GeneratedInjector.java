/*
 * Declares the hook through which a ProtocolsWebViewFragment receives its injected dependencies.
 */
package cn.net.evdavan.ui.component.order.protocols;

public interface ProtocolsWebViewFragment_GeneratedInjector {
  void injectProtocolsWebViewFragment(ProtocolsWebViewFragment protocolsWebViewFragment);
}
