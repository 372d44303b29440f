/*
 * Gives typed access to the battery electricity view in the cabinet_battery_electricity_item
 * layout. Every inflate overload and bind goes through the data binding library with
 * R.layout.cabinet_battery_electricity_item. The overloads that take no component fill in the
 * default one from DataBindingUtil. The casts rely on the library returning this layout's
 * subclass.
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
import cn.net.evdavan.ui.widget.cabinet.BatteryElectricityView;

/**
 * Binding for cabinet_battery_electricity_item. It only exposes the views that have ids and
 * declares no variables.
 */
public abstract class CabinetBatteryElectricityItemBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view that the subclass mapped by id.
   */
  @NonNull
  public final BatteryElectricityView electricityModule;

  protected CabinetBatteryElectricityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryElectricityView electricityModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricityModule = electricityModule;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetBatteryElectricityItemBinding>inflateInternal(inflater, R.layout.cabinet_battery_electricity_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CabinetBatteryElectricityItemBinding>inflateInternal(inflater, R.layout.cabinet_battery_electricity_item, null, false, component);
  }

  @NonNull
  public static CabinetBatteryElectricityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from this layout, since the result is cast to
    // this type.
    return (CabinetBatteryElectricityItemBinding)bind(component, view, R.layout.cabinet_battery_electricity_item);
  }
}
