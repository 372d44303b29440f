/*
 * Gives typed access to the dialog_battery_type_list layout's cancel and confirm chips and its
 * list view, and offers static ways to obtain that binding. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate the layout through ViewDataBinding.inflateInternal. The bind pair works the
 * same way for a view that already exists. The three fields are filled once, by a subclass
 * constructor that resolves each view.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

/**
 * Binding for dialog_battery_type_list. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogBatteryTypeListBinding extends ViewDataBinding {
  @NonNull
  public final Chip buttonCancel;

  @NonNull
  public final Chip buttonOk;

  @NonNull
  public final RecyclerView cabinetBatteryList;

  /**
   * The subclass passes the views it resolved. The local field count goes straight to the parent
   * and is 0 in DialogBatteryTypeListBindingImpl.
   */
  protected DialogBatteryTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip buttonCancel, Chip buttonOk, RecyclerView cabinetBatteryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cabinetBatteryList = cabinetBatteryList;
  }

  @NonNull
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters for the view's top element.
    return ViewDataBinding.<DialogBatteryTypeListBinding>inflateInternal(inflater, R.layout.dialog_battery_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogBatteryTypeListBinding>inflateInternal(inflater, R.layout.dialog_battery_type_list, null, false, component);
  }

  @NonNull
  public static DialogBatteryTypeListBinding bind(@NonNull View view) {
    // Shortcut that uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_battery_type_list layout.
    return (DialogBatteryTypeListBinding)bind(component, view, R.layout.dialog_battery_type_list);
  }
}
