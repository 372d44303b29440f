/*
 * Declares the method Hilt calls to inject InvoiceDetailFragment's dependencies.
 */
package cn.net.evdavan.ui.component.order.invoice;

public interface InvoiceDetailFragment_GeneratedInjector {
  void injectInvoiceDetailFragment(InvoiceDetailFragment invoiceDetailFragment);
}
