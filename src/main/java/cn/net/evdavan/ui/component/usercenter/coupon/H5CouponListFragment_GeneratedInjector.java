/*
 * Declares one method for injecting dependencies into a coupon list fragment.
 */
package cn.net.evdavan.ui.component.usercenter.coupon;

public interface H5CouponListFragment_GeneratedInjector {
  void injectH5CouponListFragment(H5CouponListFragment h5CouponListFragment);
}
