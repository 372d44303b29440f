/*
 * Provides the binding type for the bluetooth_exchange_battery_activity layout, which has no view
 * fields and no variables beyond the root view held by ViewDataBinding. Instances come from
 * inflating the layout, with or without a parent, or from wrapping a root that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call inflateInternal or ViewDataBinding.bind with this layout id.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for bluetooth_exchange_battery_activity. It only exposes the views that have ids and
 * declares no variables.
 */
public abstract class BluetoothExchangeBatteryActivityBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass gives 0 because nothing is
   * observed.
   */
  protected BluetoothExchangeBatteryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.bluetooth_exchange_battery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place getRoot() in a container.
    return ViewDataBinding.<BluetoothExchangeBatteryActivityBinding>inflateInternal(inflater, R.layout.bluetooth_exchange_battery_activity, null, false, component);
  }

  @NonNull
  public static BluetoothExchangeBatteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of this layout.
    return (BluetoothExchangeBatteryActivityBinding)bind(component, view, R.layout.bluetooth_exchange_battery_activity);
  }
}
