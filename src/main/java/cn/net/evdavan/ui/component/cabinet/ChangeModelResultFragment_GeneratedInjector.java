/*
 * Declares the method through which a ChangeModelResultFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface ChangeModelResultFragment_GeneratedInjector {
  void injectChangeModelResultFragment(ChangeModelResultFragment changeModelResultFragment);
}
