/*
 * Gives typed access to the two text views of a single row in the order pay amount detail layout,
 * one for a name and one for a money amount. The static inflate and bind methods pass the layout
 * resource order_pay_amount_detail_item to ViewDataBinding. The class has no bound variables, so
 * callers set the text on the two fields directly.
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

public abstract class OrderPayAmountDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  /**
   * money comes before name, the reverse of their slot order in the subclass's id map, so
   * subclasses must pass them in this order.
   */
  protected OrderPayAmountDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView money, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.name = name;
  }

  @NonNull
  public static OrderPayAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass the list's parent with attachToRoot false so the row gets its layout parameters without
    // being added twice.
    return ViewDataBinding.<OrderPayAmountDetailItemBinding>inflateInternal(inflater, R.layout.order_pay_amount_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPayAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPayAmountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<OrderPayAmountDetailItemBinding>inflateInternal(inflater, R.layout.order_pay_amount_detail_item, null, false, component);
  }

  public static OrderPayAmountDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPayAmountDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderPayAmountDetailItemBinding)bind(component, view, R.layout.order_pay_amount_detail_item);
  }
}
