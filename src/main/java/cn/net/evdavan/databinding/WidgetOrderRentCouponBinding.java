/*
 * Declares the data-binding base for widget_order_rent_coupon: two TextViews and maxCoupon, held
 * only as a plain View, plus a bindable clickProxy of type RentCouponView.ClickProxy. The
 * constructor stores the views that a subclass resolves. Every inflate and bind overload ends in
 * ViewDataBinding, with the non-deprecated ones supplying DataBindingUtil's default component.
 * Storing the proxy and rebinding are left to the abstract setClickProxy.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.RentCouponView;

/**
 * Binding for widget_order_rent_coupon, with the variable clickProxy.
 */
public abstract class WidgetOrderRentCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final View maxCoupon;

  /**
   * getClickProxy returns this field, so an implementation of setClickProxy must assign it for the
   * getter to see the proxy.
   */
  @Bindable
  protected RentCouponView.ClickProxy mClickProxy;

  protected WidgetOrderRentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAmount, TextView couponTips, View maxCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmount = couponAmount;
    this.couponTips = couponTips;
    this.maxCoupon = maxCoupon;
  }

  public abstract void setClickProxy(@Nullable RentCouponView.ClickProxy clickProxy);

  @Nullable
  public RentCouponView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderRentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component; the deprecated four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderRentCouponBinding>inflateInternal(inflater, R.layout.widget_order_rent_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderRentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached tree with no parent layout params.
    return ViewDataBinding.<WidgetOrderRentCouponBinding>inflateInternal(inflater, R.layout.widget_order_rent_coupon, null, false, component);
  }

  @NonNull
  public static WidgetOrderRentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this type for widget_order_rent_coupon.
    return (WidgetOrderRentCouponBinding)bind(component, view, R.layout.widget_order_rent_coupon);
  }
}
