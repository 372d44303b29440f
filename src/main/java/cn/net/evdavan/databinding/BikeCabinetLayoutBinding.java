/*
 * Declares typed fields for the fifteen views with ids in bike_cabinet_layout, among them a
 * RecyclerView and several plain Views, with static factories that inflate or bind the layout. The
 * subclass looks up every view and passes it to the constructor, which stores each one in a final
 * field. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * ones, which hand R.layout.bike_cabinet_layout to ViewDataBinding. Callers set text, adapters and
 * listeners on the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for bike_cabinet_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class BikeCabinetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Only the view is exposed. The caller must give it an adapter and a layout manager before it
   * can show items.
   */
  @NonNull
  public final RecyclerView batteryTypeList;

  @NonNull
  public final TextView buttonRent;

  /**
   * Typed only as View, so a caller that needs a subtype has to cast it.
   */
  @NonNull
  public final View cabinetTips;

  @NonNull
  public final View chipViewBattery;

  @NonNull
  public final TextView dataRefreshTimeValue;

  @NonNull
  public final View faultView;

  @NonNull
  public final TextView name;

  @NonNull
  public final View navigation;

  @NonNull
  public final View noBikeTitle;

  @NonNull
  public final TextView scanSwitchBike;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvCabinetPosition;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvNearUsableCabinet;

  /**
   * Parameters follow the alphabetical order of the field names, not the views' slots. Many share
   * the TextView or View type, so a swapped argument would still compile and put the wrong view in
   * a field.
   */
  protected BikeCabinetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RecyclerView batteryTypeList, TextView buttonRent, View cabinetTips,
      View chipViewBattery, TextView dataRefreshTimeValue, View faultView, TextView name,
      View navigation, View noBikeTitle, TextView scanSwitchBike, TextView state,
      TextView tvCabinetPosition, TextView tvFaultDesc, TextView tvNearUsableCabinet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.batteryTypeList = batteryTypeList;
    this.buttonRent = buttonRent;
    this.cabinetTips = cabinetTips;
    this.chipViewBattery = chipViewBattery;
    this.dataRefreshTimeValue = dataRefreshTimeValue;
    this.faultView = faultView;
    this.name = name;
    this.navigation = navigation;
    this.noBikeTitle = noBikeTitle;
    this.scanSwitchBike = scanSwitchBike;
    this.state = state;
    this.tvCabinetPosition = tvCabinetPosition;
    this.tvFaultDesc = tvFaultDesc;
    this.tvNearUsableCabinet = tvNearUsableCabinet;
  }

  @NonNull
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BikeCabinetLayoutBinding>inflateInternal(inflater, R.layout.bike_cabinet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.<BikeCabinetLayoutBinding>inflateInternal(inflater, R.layout.bike_cabinet_layout, null, false, component);
  }

  @NonNull
  public static BikeCabinetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeCabinetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of a bike_cabinet_layout
    // inflation.
    return (BikeCabinetLayoutBinding)bind(component, view, R.layout.bike_cabinet_layout);
  }
}
