/*
 * Declares the method Hilt calls to inject ProtocolsFragment's dependencies.
 */
package cn.net.evdavan.ui.component.pdf;

public interface ProtocolsFragment_GeneratedInjector {
  void injectProtocolsFragment(ProtocolsFragment protocolsFragment);
}
