/*
 * Base binding for a refund balance list item. It has no view fields and no variables, so the
 * constructor just forwards to ViewDataBinding. The static factories do the work: inflate creates
 * the item view from its layout resource, optionally inside a parent, and bind wraps a view that
 * is already inflated. Each short overload passes DataBindingUtil's default component to a
 * deprecated overload that takes it explicitly.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for user_refund_balance_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class UserRefundBalanceItemBinding extends ViewDataBinding {
  protected UserRefundBalanceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // UserRefundBalanceItemBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adapter should pass false for attachToRoot, since RecyclerView adds item
    // views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRefundBalanceItemBinding>inflateInternal(inflater, R.layout.user_refund_balance_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRefundBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRefundBalanceItemBinding>inflateInternal(inflater, R.layout.user_refund_balance_item, null, false, component);
  }

  @NonNull
  public static UserRefundBalanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRefundBalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRefundBalanceItemBinding)bind(component, view, R.layout.user_refund_balance_item);
  }
}
