/*
 * Gives typed access to the views of the coupon_history_fragment layout: a root LinearLayout, a
 * TabLayout, a ViewPager2 and the binding of an included toolbar. Callers get an instance through
 * the inflate or bind overloads. Overloads without a component pass DataBindingUtil's default
 * component, and every route ends in ViewDataBinding with the same layout resource. The
 * constructor only stores the views it is handed, so the subclass that calls it decides which view
 * goes to which field.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.evdavan.R;

import com.google.android.material.tabs.TabLayout;

public abstract class CouponHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchRootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  protected CouponHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchRootLayout, TabLayout tabLayout, ToolbarLayoutBinding toolbar,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRootLayout = searchRootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static CouponHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static CouponHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it; with true, the tree is added to root.
    return ViewDataBinding.<CouponHistoryFragmentBinding>inflateInternal(inflater, R.layout.coupon_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, Object)
   */
  @NonNull
  @Deprecated
  public static CouponHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container and the view is attached nowhere.
    return ViewDataBinding.<CouponHistoryFragmentBinding>inflateInternal(inflater, R.layout.coupon_history_fragment, null, false, component);
  }

  public static CouponHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, Object)
   */
  @Deprecated
  public static CouponHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a coupon_history_fragment layout, because the lookup is
    // keyed by that layout resource.
    return (CouponHistoryFragmentBinding)bind(component, view, R.layout.coupon_history_fragment);
  }
}
