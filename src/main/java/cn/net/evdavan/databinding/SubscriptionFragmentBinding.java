/*
 * Base type for the subscription_fragment binding. It exposes no views by id and holds one
 * variable, the click proxy from SubscriptionDialog. The subclass implements setClickProxy and so
 * decides when a new proxy takes effect. getClickProxy returns the stored value, which is null
 * until one is set. Each inflate and bind overload resolves R.layout.subscription_fragment, and
 * the overloads without a component pass the default one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog;

/**
 * Binding for subscription_fragment, with the variable clickProxy.
 */
public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SubscriptionDialog.ClickProxy mClickProxy;

  protected SubscriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes only the base arguments, since the layout has no id-bearing views to pass up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickProxy(@Nullable SubscriptionDialog.ClickProxy clickProxy);

  @Nullable
  public SubscriptionDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, null, false, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from subscription_fragment.
    return (SubscriptionFragmentBinding)bind(component, view, R.layout.subscription_fragment);
  }
}
