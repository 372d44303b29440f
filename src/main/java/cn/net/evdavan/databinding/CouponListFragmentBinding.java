/*
 * Exposes the coupon_list_fragment views and one bindable variable, an EventProxy from
 * CouponListFragment that receives click events. The views are two image views, a RecyclerView,
 * text labels, a Chip, two LinearLayouts and the binding of an included toolbar. The proxy setter
 * is abstract, so the concrete subclass decides how a change marks the binding dirty and notifies
 * observers; the getter here only returns the stored reference. Instances come from the inflate
 * and bind overloads, which all resolve against the same layout resource through ViewDataBinding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.coupon.CouponListFragment;

import com.google.android.material.chip.Chip;

public abstract class CouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView couponArrow;

  @NonNull
  public final RecyclerView couponList;

  /**
   * Holds the included toolbar's own binding, so its title and fields are set through it rather
   * than as a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding couponToolbar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView help;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final TextView lookCoupon;

  @NonNull
  public final Chip ok;

  @NonNull
  public final LinearLayout okLayout;

  /**
   * Read by the subclass's click callbacks at the moment a click arrives, so a replacement takes
   * effect on the next click; while it is null, clicks do nothing.
   */
  @Bindable
  protected CouponListFragment.EventProxy mEventProxy;

  /**
   * The views arrive in a fixed order that the subclass's constructor must match argument by
   * argument.
   */
  protected CouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView couponArrow, RecyclerView couponList, ToolbarLayoutBinding couponToolbar,
      LinearLayout emptyLayout, TextView help, AppCompatImageView helpIcon, TextView lookCoupon,
      Chip ok, LinearLayout okLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponArrow = couponArrow;
    this.couponList = couponList;
    this.couponToolbar = couponToolbar;
    this.emptyLayout = emptyLayout;
    this.help = help;
    this.helpIcon = helpIcon;
    this.lookCoupon = lookCoupon;
    this.ok = ok;
    this.okLayout = okLayout;
  }

  /**
   * The subclass stores the proxy, raises a property change and schedules a rebind; null is
   * accepted.
   */
  public abstract void setEventProxy(@Nullable CouponListFragment.EventProxy eventProxy);

  @Nullable
  public CouponListFragment.EventProxy getEventProxy() {
    // Returns null until a proxy has been set.
    return mEventProxy;
  }

  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<CouponListFragmentBinding>inflateInternal(inflater, R.layout.coupon_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, Object)
   */
  @NonNull
  @Deprecated
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CouponListFragmentBinding>inflateInternal(inflater, R.layout.coupon_list_fragment, null, false, component);
  }

  public static CouponListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static CouponListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a coupon_list_fragment layout, since the lookup is
    // keyed by that resource.
    return (CouponListFragmentBinding)bind(component, view, R.layout.coupon_list_fragment);
  }
}
