/*
 * Typed entry point for a select_group_battery_item layout that has no views with ids and no
 * variables, so it gives access only to the root through ViewDataBinding. Every inflate overload
 * calls ViewDataBinding.inflateInternal with R.layout.select_group_battery_item, and every bind
 * overload calls ViewDataBinding.bind with it. The short forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for select_group_battery_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class SelectGroupBatteryItemBinding extends ViewDataBinding {
  /**
   * There are no view fields, so subclasses pass only the root and the observable field count,
   * which is 0 in SelectGroupBatteryItemBindingImpl.
   */
  protected SelectGroupBatteryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectGroupBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectGroupBatteryItemBinding>inflateInternal(inflater, R.layout.select_group_battery_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectGroupBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectGroupBatteryItemBinding>inflateInternal(inflater, R.layout.select_group_battery_item, null, false, component);
  }

  @NonNull
  public static SelectGroupBatteryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupBatteryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated select_group_battery_item layout.
    return (SelectGroupBatteryItemBinding)bind(component, view, R.layout.select_group_battery_item);
  }
}
