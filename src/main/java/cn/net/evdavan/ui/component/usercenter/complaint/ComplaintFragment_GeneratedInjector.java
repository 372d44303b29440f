/*
 * Declares one method that takes a ComplaintFragment so its dependencies can be injected into it.
 */
package cn.net.evdavan.ui.component.usercenter.complaint;

public interface ComplaintFragment_GeneratedInjector {
  void injectComplaintFragment(ComplaintFragment complaintFragment);
}
