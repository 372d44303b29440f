/*
 * Gives typed access to the two views of the coupon_history_tab_layout layout, a Chip named mark
 * and a TextView named title. Instances come from the inflate and bind overloads. Those without a
 * component pass DataBindingUtil's default component, and every route resolves through
 * ViewDataBinding with this one layout resource.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class CouponHistoryTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip mark;

  @NonNull
  public final TextView title;

  protected CouponHistoryTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip mark, TextView title) {
    // The local field count goes unchanged to ViewDataBinding; the subclass passes 0 because this
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.mark = mark;
    this.title = title;
  }

  @NonNull
  public static CouponHistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CouponHistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<CouponHistoryTabLayoutBinding>inflateInternal(inflater, R.layout.coupon_history_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponHistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, Object)
   */
  @NonNull
  @Deprecated
  public static CouponHistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so root layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<CouponHistoryTabLayoutBinding>inflateInternal(inflater, R.layout.coupon_history_tab_layout, null, false, component);
  }

  public static CouponHistoryTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static CouponHistoryTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a coupon_history_tab_layout layout, since the lookup is
    // keyed by that resource.
    return (CouponHistoryTabLayoutBinding)bind(component, view, R.layout.coupon_history_tab_layout);
  }
}
