/*
 * Abstract data binding for recharge_fragment. It exposes an amount EditText, two RecyclerViews
 * for the amount and type lists and the nested toolbar binding. The layout has one variable,
 * eventProxy of type RechargeFragment.EventProxy, stored in a @Bindable field and set through an
 * abstract setter. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.recharge_fragment, and the short forms pass DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.recharge.RechargeFragment;

/**
 * Binding for recharge_fragment, with the variable eventProxy.
 */
public abstract class RechargeFragmentBinding extends ViewDataBinding {
  /**
   * Free-text amount input, separate from the rechargeAmountList of amount choices.
   */
  @NonNull
  public final EditText rechargeAmount;

  @NonNull
  public final RecyclerView rechargeAmountList;

  @NonNull
  public final RecyclerView rechargeTypeList;

  /**
   * Nested binding for the included toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Assigned through setEventProxy, which lets the concrete binding mark the change and request a
   * rebind.
   */
  @Bindable
  protected RechargeFragment.EventProxy mEventProxy;

  protected RechargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText rechargeAmount, RecyclerView rechargeAmountList, RecyclerView rechargeTypeList,
      ToolbarLayoutBinding toolbar) {
    // Arguments are positional; the concrete constructor must keep this order, since the two
    // RecyclerViews share a type and could be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeAmount = rechargeAmount;
    this.rechargeAmountList = rechargeAmountList;
    this.rechargeTypeList = rechargeTypeList;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the proxy and schedules a rebind so handlers bound in the layout use
   * the new one.
   */
  public abstract void setEventProxy(@Nullable RechargeFragment.EventProxy eventProxy);

  @Nullable
  public RechargeFragment.EventProxy getEventProxy() {
    // Null until setEventProxy has been called.
    return mEventProxy;
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class.
    return ViewDataBinding.<RechargeFragmentBinding>inflateInternal(inflater, R.layout.recharge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays unattached until the caller adds it.
    return ViewDataBinding.<RechargeFragmentBinding>inflateInternal(inflater, R.layout.recharge_fragment, null, false, component);
  }

  @NonNull
  public static RechargeFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recharge_fragment layout, or the library cannot
    // produce this binding.
    return (RechargeFragmentBinding)bind(component, view, R.layout.recharge_fragment);
  }
}
