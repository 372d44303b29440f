/*
 * Declares the method through which a ChangeModelAgreementFragment receives its injected members.
 */
package cn.net.evdavan.ui.component.agreement;

public interface ChangeModelAgreementFragment_GeneratedInjector {
  void injectChangeModelAgreementFragment(ChangeModelAgreementFragment changeModelAgreementFragment);
}
