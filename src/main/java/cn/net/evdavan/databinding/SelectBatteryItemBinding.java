/*
 * Holds the ImageView and TextView of a select_battery_item layout and offers static factories for
 * it. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.select_battery_item, and the bind overloads call ViewDataBinding.bind with the same id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for one select_battery_item cell. It exposes the views that have ids and declares no variables.
 */
public abstract class SelectBatteryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTricycleGroup;

  @NonNull
  public final TextView tvBatteryInfo;

  /**
   * Both fields are final, so the views are fixed once a subclass passes them here;
   * SelectBatteryItemBindingImpl gives 0 for _localFieldCount because nothing is observed.
   */
  protected SelectBatteryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTricycleGroup, TextView tvBatteryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTricycleGroup = ivTricycleGroup;
    this.tvBatteryInfo = tvBatteryInfo;
  }

  @NonNull
  public static SelectBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload that takes it as an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new view is added to root, otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<SelectBatteryItemBinding>inflateInternal(inflater, R.layout.select_battery_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<SelectBatteryItemBinding>inflateInternal(inflater, R.layout.select_battery_item, null, false, component);
  }

  @NonNull
  public static SelectBatteryItemBinding bind(@NonNull View view) {
    // Looks up the default component, then binds the existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBatteryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated select_battery_item layout.
    return (SelectBatteryItemBinding)bind(component, view, R.layout.select_battery_item);
  }
}
