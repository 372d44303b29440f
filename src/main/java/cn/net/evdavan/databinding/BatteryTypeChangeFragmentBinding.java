/*
 * Declares the typed view fields and the clickProxy field for battery_type_change_fragment, plus
 * static factories that inflate or bind it. A subclass looks up every view and passes it to the
 * constructor, and toolbar arrives as the binding of an included layout rather than as a plain
 * view. setClickProxy is left to the subclass, which must store the value in mClickProxy for
 * getClickProxy to return it. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated ones, which hand R.layout.battery_type_change_fragment to
 * ViewDataBinding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment;

/**
 * Binding for battery_type_change_fragment, with the variable clickProxy.
 */
public abstract class BatteryTypeChangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View containerMsg;

  @NonNull
  public final View containerStatus;

  @NonNull
  public final View startChange;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusMsg;

  @NonNull
  public final TextView statusTips;

  /**
   * This is the binding of the included toolbar layout, not a View; it has its own dirty state and
   * is rebound from this binding's executeBindings.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared with the subclass: setClickProxy writes it and the click callback reads it when a click
   * happens, so while it is null clicks do nothing.
   */
  @Bindable
  protected BatteryTypeChangeFragment.ClickProxy mClickProxy;

  /**
   * Parameters follow the alphabetical order of the field names, not the views' slots. Several
   * share a type, so a swapped argument would still compile.
   */
  protected BatteryTypeChangeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerMsg, View containerStatus, View startChange,
      ImageView statusIcon, TextView statusMsg, TextView statusTips, ToolbarLayoutBinding toolbar,
      TextView tvPaper, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMsg = containerMsg;
    this.containerStatus = containerStatus;
    this.startChange = startChange;
    this.statusIcon = statusIcon;
    this.statusMsg = statusMsg;
    this.statusTips = statusTips;
    this.toolbar = toolbar;
    this.tvPaper = tvPaper;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickProxy(@Nullable BatteryTypeChangeFragment.ClickProxy clickProxy);

  @Nullable
  public BatteryTypeChangeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<BatteryTypeChangeFragmentBinding>inflateInternal(inflater, R.layout.battery_type_change_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.<BatteryTypeChangeFragmentBinding>inflateInternal(inflater, R.layout.battery_type_change_fragment, null, false, component);
  }

  @NonNull
  public static BatteryTypeChangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeChangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of a
    // battery_type_change_fragment inflation.
    return (BatteryTypeChangeFragmentBinding)bind(component, view, R.layout.battery_type_change_fragment);
  }
}
