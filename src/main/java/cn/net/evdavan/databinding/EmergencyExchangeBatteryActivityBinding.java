/*
 * Declares the views with ids of emergency_exchange_battery_activity plus one bindable variable,
 * eventProxy, with static factories that inflate that layout or bind an existing view. The data
 * binding library creates the concrete subclass. That subclass passes the found views and the
 * included toolbar binding to the protected constructor, and it must implement setEventProxy.
 * getEventProxy returns null until the subclass assigns mEventProxy. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for emergency_exchange_battery_activity, with the variable eventProxy.
 */
public abstract class EmergencyExchangeBatteryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView emergencyTips;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final TextView reload;

  @NonNull
  public final ImageView settings;

  /**
   * A nested binding for an included layout rather than a view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected EmergencyExchangeBatteryActivity.EventProxy mEventProxy;

  /**
   * Views arrive in field-name order, already cast by the subclass, and toolbar is passed as a
   * binding, not a view.
   */
  protected EmergencyExchangeBatteryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView batteryIcon, TextView emergencyTips, Guideline guideLine,
      MaterialCardView locationLayout, TextView reload, ImageView settings,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIcon = batteryIcon;
    this.emergencyTips = emergencyTips;
    this.guideLine = guideLine;
    this.locationLayout = locationLayout;
    this.reload = reload;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the generated subclass decides how the proxy is stored and what rebinding
   * follows.
   */
  public abstract void setEventProxy(@Nullable EmergencyExchangeBatteryActivity.EventProxy eventProxy);

  @Nullable
  public EmergencyExchangeBatteryActivity.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root before the binding returns.
    return ViewDataBinding.<EmergencyExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.emergency_exchange_battery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<EmergencyExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.emergency_exchange_battery_activity, null, false, component);
  }

  @NonNull
  public static EmergencyExchangeBatteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyExchangeBatteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmergencyExchangeBatteryActivityBinding)bind(component, view, R.layout.emergency_exchange_battery_activity);
  }
}
