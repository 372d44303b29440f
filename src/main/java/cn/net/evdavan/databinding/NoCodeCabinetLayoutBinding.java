/*
 * Declares the typed binding for the no_code_cabinet_layout layout. It holds final references to
 * the views that have ids, such as the name, address and distance texts, the battery type list and
 * the cabinet position view, and declares no variables. The static factories inflate the layout or
 * attach to an existing view through ViewDataBinding.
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
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

/**
 * Binding for no_code_cabinet_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class NoCodeCabinetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * This binding sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView batteryTypeList;

  @NonNull
  public final View chipNoCodeExchange;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final View noBikeTitle;

  @NonNull
  public final TextView rlVirus;

  @NonNull
  public final TextView state;

  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  /**
   * View arguments follow alphabetical field order, which differs from the slot order. The
   * subclass therefore casts each slot by position to the matching parameter.
   */
  protected NoCodeCabinetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RecyclerView batteryTypeList, View chipNoCodeExchange, TextView distance,
      TextView name, View noBikeTitle, TextView rlVirus, TextView state,
      CabinetPositionView widgetCabinetPositionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.batteryTypeList = batteryTypeList;
    this.chipNoCodeExchange = chipNoCodeExchange;
    this.distance = distance;
    this.name = name;
    this.noBikeTitle = noBikeTitle;
    this.rlVirus = rlVirus;
    this.state = state;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
  }

  @NonNull
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. With attachToRoot true, the view is also
    // added to it.
    return ViewDataBinding.<NoCodeCabinetLayoutBinding>inflateInternal(inflater, R.layout.no_code_cabinet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<NoCodeCabinetLayoutBinding>inflateInternal(inflater, R.layout.no_code_cabinet_layout, null, false, component);
  }

  @NonNull
  public static NoCodeCabinetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeCabinetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated no_code_cabinet_layout for the cast to hold.
    return (NoCodeCabinetLayoutBinding)bind(component, view, R.layout.no_code_cabinet_layout);
  }
}
