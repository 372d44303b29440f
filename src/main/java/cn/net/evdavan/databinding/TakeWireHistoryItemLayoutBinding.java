/*
 * Declares the handles for one row of the wire history list: five TextViews (cabinet name, rent
 * number, deal time, deal money, order status) and the ConstraintLayout clCallAdministrators. The
 * abstract constructor only stores them, with no variables or includes. The static inflate
 * overloads create a row from take_wire_history_item_layout, and bind wraps a row view that
 * already exists.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for take_wire_history_item_layout. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class TakeWireHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallAdministrators;

  @NonNull
  public final TextView tvDealMoneyValue;

  @NonNull
  public final TextView tvDealTimeValue;

  @NonNull
  public final TextView tvWireRentNoValue;

  @NonNull
  public final TextView wireCabinetName;

  @NonNull
  public final TextView wireOrderStatus;

  protected TakeWireHistoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCallAdministrators, TextView tvDealMoneyValue,
      TextView tvDealTimeValue, TextView tvWireRentNoValue, TextView wireCabinetName,
      TextView wireOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallAdministrators = clCallAdministrators;
    this.tvDealMoneyValue = tvDealMoneyValue;
    this.tvDealTimeValue = tvDealTimeValue;
    this.tvWireRentNoValue = tvWireRentNoValue;
    this.wireCabinetName = wireCabinetName;
    this.wireOrderStatus = wireOrderStatus;
  }

  @NonNull
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the row is added to it at
    // once.
    return ViewDataBinding.<TakeWireHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.take_wire_history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row's layout params come from no container until the caller
    // attaches it.
    return ViewDataBinding.<TakeWireHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.take_wire_history_item_layout, null, false, component);
  }

  @NonNull
  public static TakeWireHistoryItemLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from take_wire_history_item_layout.
    return (TakeWireHistoryItemLayoutBinding)bind(component, view, R.layout.take_wire_history_item_layout);
  }
}
