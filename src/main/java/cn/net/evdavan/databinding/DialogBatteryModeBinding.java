/*
 * Gives typed access to the views of the dialog_battery_mode layout: two WheelView fields, their
 * LinearLayout, a close ImageView, a plain View, an OK Chip and a title. Every static inflate and
 * bind overload passes R.layout.dialog_battery_mode to ViewDataBinding, and the library builds the
 * concrete subclass, which fills these final fields once in its constructor. No variables or
 * observed fields are declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.wheel.WheelView;

import com.google.android.material.chip.Chip;

/**
 * Abstract; the subclass supplies the binding lifecycle methods.
 */
public abstract class DialogBatteryModeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView batteryMode;

  @NonNull
  public final LinearLayout batteryModeLayout;

  @NonNull
  public final WheelView batteryVoltage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View empty;

  @NonNull
  public final Chip ok;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  protected DialogBatteryModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView batteryMode, LinearLayout batteryModeLayout, WheelView batteryVoltage,
      ImageView close, View empty, Chip ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryMode = batteryMode;
    this.batteryModeLayout = batteryModeLayout;
    this.batteryVoltage = batteryVoltage;
    this.close = close;
    this.empty = empty;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryModeBinding>inflateInternal(inflater, R.layout.dialog_battery_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root is null and attachToRoot is false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryModeBinding>inflateInternal(inflater, R.layout.dialog_battery_mode, null, false, component);
  }

  @NonNull
  public static DialogBatteryModeBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_battery_mode layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBatteryModeBinding)bind(component, view, R.layout.dialog_battery_mode);
  }
}
