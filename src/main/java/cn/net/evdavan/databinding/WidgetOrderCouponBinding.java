/*
 * Declares the three typed view handles and the clickProxy variable for the widget_order_coupon
 * layout, with static ways to inflate or bind it. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which give the layout id to
 * ViewDataBinding. The subclass supplies setClickProxy and the tap wiring.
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
import cn.net.evdavan.ui.widget.order.CouponView;

/**
 * Binding for widget_order_coupon, with the variable clickProxy.
 */
public abstract class WidgetOrderCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmount;

  /**
   * Typed as plain View, so only View methods are available through it.
   */
  @NonNull
  public final View couponNone;

  @NonNull
  public final TextView couponUse;

  /**
   * Null until setClickProxy runs; the root's tap handler reads it when tapped.
   */
  @Bindable
  protected CouponView.ClickProxy mClickProxy;

  /**
   * Views are kept as passed; the implementation supplies them from its slots 2, 3 and 1.
   */
  protected WidgetOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAmount, View couponNone, TextView couponUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmount = couponAmount;
    this.couponNone = couponNone;
    this.couponUse = couponUse;
  }

  /**
   * The implementation stores it, sets flag 0x1 and requests a rebind.
   */
  public abstract void setClickProxy(@Nullable CouponView.ClickProxy clickProxy);

  @Nullable
  public CouponView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot true, LayoutInflater also adds the view to root.
   */
  @NonNull
  public static WidgetOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderCouponBinding>inflateInternal(inflater, R.layout.widget_order_coupon, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the returned root.
   */
  @NonNull
  public static WidgetOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderCouponBinding>inflateInternal(inflater, R.layout.widget_order_coupon, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  @NonNull
  public static WidgetOrderCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetOrderCouponBinding)bind(component, view, R.layout.widget_order_coupon);
  }
}
