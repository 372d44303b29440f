/*
 * Holds the six views with ids of a select_battery_model_layout, a Chip, two ImageViews, two
 * RecyclerViews and a TextView, and supplies static factories for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both
 * with R.layout.select_battery_model_layout. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the binding only gives
 * typed access to views.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

/**
 * Binding for the select_battery_model_layout layout. It exposes the views that have ids and declares no variables.
 */
public abstract class SelectBatteryModelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip confirm;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvVoltage;

  @NonNull
  public final TextView tvGroupTips;

  /**
   * The parameters are in alphabetical order of field name, and
   * SelectBatteryModelLayoutBindingImpl must pass its slots in this same order.
   */
  protected SelectBatteryModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip confirm, ImageView ivBanner, ImageView ivClose, RecyclerView rvGroup, RecyclerView rvVoltage, TextView tvGroupTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.rvGroup = rvGroup;
    this.rvVoltage = rvVoltage;
    this.tvGroupTips = tvGroupTips;
  }

  @NonNull
  public static SelectBatteryModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBatteryModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and passed on to inflateInternal.
    return ViewDataBinding.<SelectBatteryModelLayoutBinding>inflateInternal(inflater, R.layout.select_battery_model_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBatteryModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBatteryModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<SelectBatteryModelLayoutBinding>inflateInternal(inflater, R.layout.select_battery_model_layout, null, false, component);
  }

  @NonNull
  public static SelectBatteryModelLayoutBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBatteryModelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated select_battery_model_layout layout.
    return (SelectBatteryModelLayoutBinding)bind(component, view, R.layout.select_battery_model_layout);
  }
}
