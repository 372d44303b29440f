/*
 * Holds typed references to the ten id'd views of widget_order_battery_info, among them text views
 * for battery type, deposit, loss service and shop. It also holds the bindable clickProxy, a
 * BatteryInfoView.ClickProxy set through the subclass. The overloads lacking a component forward
 * DataBindingUtil's default component to deprecated ones, which call inflateInternal or bind with
 * R.layout.widget_order_battery_info. The protected constructor only stores each view, so the
 * subclass decides which mapped view lands in which field.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.BatteryInfoView;

/**
 * Binding for widget_order_battery_info, with the variable clickProxy.
 */
public abstract class WidgetOrderBatteryInfoBinding extends ViewDataBinding {
  /**
   * A click target that the subclass routes to clickProxy's switchBatteryType, the same as
   * selectBatteryLayout.
   */
  @NonNull
  public final View batteryLayout;

  @NonNull
  public final TextView batteryType;

  @NonNull
  public final View batteryTypeIcon;

  @NonNull
  public final TextView depositValue;

  @NonNull
  public final View lossServiceTitle;

  @NonNull
  public final TextView lossServiceValue;

  /**
   * The subclass routes its clicks to clickProxy's openScan.
   */
  @NonNull
  public final View scanBatteryCabinet;

  @NonNull
  public final View selectBatteryIcon;

  @NonNull
  public final View selectBatteryLayout;

  @NonNull
  public final TextView shop;

  /**
   * Read by the click listeners when a click happens rather than when they are installed, so
   * replacing it redirects existing listeners.
   */
  @Bindable
  protected BatteryInfoView.ClickProxy mClickProxy;

  /**
   * The ten views arrive in field-name order, which differs from the slot order of the mapping
   * table, so the subclass must match each slot to its parameter.
   */
  protected WidgetOrderBatteryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View batteryLayout, TextView batteryType, View batteryTypeIcon,
      TextView depositValue, View lossServiceTitle, TextView lossServiceValue,
      View scanBatteryCabinet, View selectBatteryIcon, View selectBatteryLayout, TextView shop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLayout = batteryLayout;
    this.batteryType = batteryType;
    this.batteryTypeIcon = batteryTypeIcon;
    this.depositValue = depositValue;
    this.lossServiceTitle = lossServiceTitle;
    this.lossServiceValue = lossServiceValue;
    this.scanBatteryCabinet = scanBatteryCabinet;
    this.selectBatteryIcon = selectBatteryIcon;
    this.selectBatteryLayout = selectBatteryLayout;
    this.shop = shop;
  }

  /**
   * The subclass stores the proxy, sets its dirty bit and notifies its bindable id; null makes all
   * three clicks do nothing.
   */
  public abstract void setClickProxy(@Nullable BatteryInfoView.ClickProxy clickProxy);

  @Nullable
  public BatteryInfoView.ClickProxy getClickProxy() {
    // Returns null until a proxy has been set.
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; root supplies layout params and receives the view only
    // when attachToRoot is true.
    return ViewDataBinding.<WidgetOrderBatteryInfoBinding>inflateInternal(inflater, R.layout.widget_order_battery_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root.
    return ViewDataBinding.<WidgetOrderBatteryInfoBinding>inflateInternal(inflater, R.layout.widget_order_battery_info, null, false, component);
  }

  @NonNull
  public static WidgetOrderBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup and cast rely on view being the root of widget_order_battery_info.
    return (WidgetOrderBatteryInfoBinding)bind(component, view, R.layout.widget_order_battery_info);
  }
}
