/*
 * Abstract data binding for the battery usage row of an order's details. It holds six child views:
 * amount, name, overdueTips, stateTxt and time as TextViews, and state as a MaterialCardView. The
 * static inflate and bind overloads pass this layout id to the ViewDataBinding helpers, which
 * build the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component.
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

import cn.net.evdavan.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for order_detail_battery_usage_item. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class OrderDetailBatteryUsageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView overdueTips;

  /**
   * Typed as MaterialCardView, so the view under this id must be that widget or the subclass's
   * cast throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView state;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView time;

  /**
   * The subclass resolves the views before this runs and passes them in the order amount, name,
   * overdueTips, state, stateTxt, time. The fields are final and are set only here.
   */
  protected OrderDetailBatteryUsageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView name, TextView overdueTips,
      MaterialCardView state, TextView stateTxt, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.name = name;
    this.overdueTips = overdueTips;
    this.state = state;
    this.stateTxt = stateTxt;
    this.time = time;
  }

  @NonNull
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<OrderDetailBatteryUsageItemBinding>inflateInternal(inflater, R.layout.order_detail_battery_usage_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailBatteryUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<OrderDetailBatteryUsageItemBinding>inflateInternal(inflater, R.layout.order_detail_battery_usage_item, null, false, component);
  }

  @NonNull
  public static OrderDetailBatteryUsageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailBatteryUsageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id; the cast fails if the view came from a
    // different layout.
    return (OrderDetailBatteryUsageItemBinding)bind(component, view, R.layout.order_detail_battery_usage_item);
  }
}
