/*
 * Exposes the four id'd views of widget_order_battery_model_item: an icon ImageView, two TextViews
 * and a plain layout View. It declares no bindable variables, so callers fill the views directly.
 * The overloads without a component forward DataBindingUtil's default component to deprecated ones
 * that call inflateInternal or bind with R.layout.widget_order_battery_model_item. The concrete
 * subclass passes the mapped views into the protected constructor.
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
 * Binding for widget_order_battery_model_item. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class WidgetOrderBatteryModelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryIcon;

  /**
   * No expression writes to it; callers set its text through this field.
   */
  @NonNull
  public final TextView batteryModel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View batteryModelLayout;

  /**
   * Like batteryModel, it is filled only by callers, since the layout has no expressions.
   */
  @NonNull
  public final TextView batteryVoltage;

  /**
   * Parameters come in field-name order, not slot order, so the subclass must pass each slot to
   * the matching parameter.
   */
  protected WidgetOrderBatteryModelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView batteryIcon, TextView batteryModel, View batteryModelLayout,
      TextView batteryVoltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIcon = batteryIcon;
    this.batteryModel = batteryModel;
    this.batteryModelLayout = batteryModelLayout;
    this.batteryVoltage = batteryVoltage;
  }

  @NonNull
  public static WidgetOrderBatteryModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view root's layout params while leaving the
    // add to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderBatteryModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderBatteryModelItemBinding>inflateInternal(inflater, R.layout.widget_order_battery_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderBatteryModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderBatteryModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<WidgetOrderBatteryModelItemBinding>inflateInternal(inflater, R.layout.widget_order_battery_model_item, null, false, component);
  }

  @NonNull
  public static WidgetOrderBatteryModelItemBinding bind(@NonNull View view) {
    // Uses the default component, then casts the binding found for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderBatteryModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of widget_order_battery_model_item for the lookup and cast to hold.
    return (WidgetOrderBatteryModelItemBinding)bind(component, view, R.layout.widget_order_battery_model_item);
  }
}
