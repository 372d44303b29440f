/*
 * Exposes the four text views of the billing_records_item layout as typed fields: amount, order
 * id, time and title. A binding is obtained either by inflating the layout under an optional
 * parent or by wrapping a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate, so every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.billing_records_item.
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

/**
 * Binding for billing_records_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class BillingRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in field order amount, orderId, time, title, and a subclass must follow that
   * order when passing them.
   */
  protected BillingRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView orderId, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.orderId = orderId;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingRecordsItemBinding>inflateInternal(inflater, R.layout.billing_records_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillingRecordsItemBinding>inflateInternal(inflater, R.layout.billing_records_item, null, false, component);
  }

  @NonNull
  public static BillingRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of a billing_records_item layout yields an object that this cast accepts.
    return (BillingRecordsItemBinding)bind(component, view, R.layout.billing_records_item);
  }
}
