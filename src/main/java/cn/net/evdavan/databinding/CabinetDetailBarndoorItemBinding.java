/*
 * Holds typed references to the twelve views with ids in cabinet_detail_barndoor_item, so callers
 * can fill them without findViewById. A subclass maps the views and passes them to the protected
 * constructor in the parameter order shown. The static inflate and bind methods route through the
 * data binding library with this layout id. The overloads without a component supply the default
 * component from DataBindingUtil.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.cabinet.BatteryElectricityStripView;

/**
 * Binding for cabinet_detail_barndoor_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class CabinetDetailBarndoorItemBinding extends ViewDataBinding {
  @NonNull
  public final BatteryElectricityStripView batteryElectricityStripView;

  @NonNull
  public final TextView batteryModel;

  @NonNull
  public final TextView batteryState;

  @NonNull
  public final ConstraintLayout batteryView;

  @NonNull
  public final TextView electricity;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View electricityFrame;

  @NonNull
  public final LinearLayout lockingLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ImageView socketType1;

  @NonNull
  public final ImageView socketType2;

  @NonNull
  public final TextView unSteerExchange;

  /**
   * Each field is assigned from its parameter in order. Several parameters share the types
   * TextView, View or ImageView, so a caller that swaps two of them still compiles and gets views
   * under the wrong names.
   */
  protected CabinetDetailBarndoorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryElectricityStripView batteryElectricityStripView,
      TextView batteryModel, TextView batteryState, ConstraintLayout batteryView,
      TextView electricity, View electricityFrame, LinearLayout lockingLayout, TextView number,
      View placeholderView, ImageView socketType1, ImageView socketType2,
      TextView unSteerExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryElectricityStripView = batteryElectricityStripView;
    this.batteryModel = batteryModel;
    this.batteryState = batteryState;
    this.batteryView = batteryView;
    this.electricity = electricity;
    this.electricityFrame = electricityFrame;
    this.lockingLayout = lockingLayout;
    this.number = number;
    this.placeholderView = placeholderView;
    this.socketType1 = socketType1;
    this.socketType2 = socketType2;
    this.unSteerExchange = unSteerExchange;
  }

  /**
   * Uses the default component. root may be null, in which case attachToRoot has no effect.
   */
  @NonNull
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; inflateInternal does the inflation and returns the binding for
   * this layout.
   */
  @NonNull
  @Deprecated
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetDetailBarndoorItemBinding>inflateInternal(inflater, R.layout.cabinet_detail_barndoor_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout params of the root XML element are not applied until
   * the view is added to one.
   */
  @NonNull
  @Deprecated
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CabinetDetailBarndoorItemBinding>inflateInternal(inflater, R.layout.cabinet_detail_barndoor_item, null, false, component);
  }

  @NonNull
  public static CabinetDetailBarndoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library resolved a binding for this layout from view.
   */
  @NonNull
  @Deprecated
  public static CabinetDetailBarndoorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CabinetDetailBarndoorItemBinding)bind(component, view, R.layout.cabinet_detail_barndoor_item);
  }
}
