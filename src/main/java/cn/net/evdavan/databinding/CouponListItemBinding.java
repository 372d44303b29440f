/*
 * Holds typed references to the seventeen views of one coupon_list_item row: eight TextViews, four
 * ImageViews, two LinearLayouts, a ConstraintLayout and two plain Views. It declares no bindable
 * variables, so callers fill these views directly once they have an instance. Instances come from
 * the inflate and bind overloads. Those without a component pass DataBindingUtil's default
 * component, and every route resolves through ViewDataBinding with the same layout resource.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class CouponListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final LinearLayout couponAmountLayout;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final ImageView couponExpandState;

  /**
   * The ConstraintLayout that the row's other views are presumably positioned within; only its
   * type is fixed here.
   */
  @NonNull
  public final ConstraintLayout couponLayout;

  /**
   * Typed as a plain View, so only general View calls such as visibility changes apply to it.
   */
  @NonNull
  public final View couponSelectEmptyView;

  @NonNull
  public final ImageView couponSelectState;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponUnit;

  /**
   * Also a plain View with no narrower type, like couponSelectEmptyView.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView spline;

  @NonNull
  public final LinearLayout toUseLayout;

  @NonNull
  public final TextView usageRules;

  @NonNull
  public final TextView useState;

  @NonNull
  public final TextView useTips;

  /**
   * The seventeen views are passed in a fixed order that a subclass must match position by
   * position; where neighbouring types coincide, such as two TextViews, a swap would put the wrong
   * view behind a field name without any compile error.
   */
  protected CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, TextView couponAmount, LinearLayout couponAmountLayout,
      ImageView couponArrow, TextView couponDate, ImageView couponExpandState,
      ConstraintLayout couponLayout, View couponSelectEmptyView, ImageView couponSelectState,
      TextView couponTitle, TextView couponUnit, View emptyView, ImageView spline,
      LinearLayout toUseLayout, TextView usageRules, TextView useState, TextView useTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.couponAmount = couponAmount;
    this.couponAmountLayout = couponAmountLayout;
    this.couponArrow = couponArrow;
    this.couponDate = couponDate;
    this.couponExpandState = couponExpandState;
    this.couponLayout = couponLayout;
    this.couponSelectEmptyView = couponSelectEmptyView;
    this.couponSelectState = couponSelectState;
    this.couponTitle = couponTitle;
    this.couponUnit = couponUnit;
    this.emptyView = emptyView;
    this.spline = spline;
    this.toUseLayout = toUseLayout;
    this.usageRules = usageRules;
    this.useState = useState;
    this.useTips = useTips;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits list rows whose
    // container attaches them later.
    return ViewDataBinding.<CouponListItemBinding>inflateInternal(inflater, R.layout.coupon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, Object)
   */
  @NonNull
  @Deprecated
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<CouponListItemBinding>inflateInternal(inflater, R.layout.coupon_list_item, null, false, component);
  }

  public static CouponListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static CouponListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a coupon_list_item layout, since the lookup is keyed by
    // that resource.
    return (CouponListItemBinding)bind(component, view, R.layout.coupon_list_item);
  }
}
