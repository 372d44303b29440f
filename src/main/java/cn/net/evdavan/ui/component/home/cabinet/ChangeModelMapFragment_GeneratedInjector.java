/*
 * Declares the method through which a ChangeModelMapFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.home.cabinet;

public interface ChangeModelMapFragment_GeneratedInjector {
  void injectChangeModelMapFragment(ChangeModelMapFragment changeModelMapFragment);
}
