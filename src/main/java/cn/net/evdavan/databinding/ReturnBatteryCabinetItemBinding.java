/*
 * Holds typed references to the eight id-bearing views of the return_battery_cabinet_item layout,
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.return_battery_cabinet_item, and each bind overload ends in ViewDataBinding.bind with
 * the same id. The concrete instance therefore comes from the data binding library, not from a
 * constructor call here. The fields are final and are filled once by the subclass constructor.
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
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

/**
 * Binding for return_battery_cabinet_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class ReturnBatteryCabinetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView emptyDoorCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final View navigation;

  @NonNull
  public final View rlVirus;

  @NonNull
  public final View scanSwitchBike;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  /**
   * Stores views that a subclass has already located. Parameters are in name order, not layout
   * order, so a subclass must pass each view in exactly this position.
   */
  protected ReturnBatteryCabinetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView distance, TextView emptyDoorCount,
      TextView name, View navigation, View rlVirus, View scanSwitchBike,
      CabinetPositionView widgetCabinetPositionView) {
    // The component, root and observable-field count go to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.emptyDoorCount = emptyDoorCount;
    this.name = name;
    this.navigation = navigation;
    this.rlVirus = rlVirus;
    this.scanSwitchBike = scanSwitchBike;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
  }

  @NonNull
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the inflated item
    // is not added to it.
    return ViewDataBinding.<ReturnBatteryCabinetItemBinding>inflateInternal(inflater, R.layout.return_battery_cabinet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ReturnBatteryCabinetItemBinding>inflateInternal(inflater, R.layout.return_battery_cabinet_item, null, false, component);
  }

  @NonNull
  public static ReturnBatteryCabinetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryCabinetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ReturnBatteryCabinetItemBinding)bind(component, view, R.layout.return_battery_cabinet_item);
  }
}
