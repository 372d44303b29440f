/*
 * Holds typed references to the six id-bearing views of the return_battery_shop_item layout, three
 * of them plain Views and three TextViews. Static inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.return_battery_shop_item, and bind overloads route
 * through ViewDataBinding.bind with the same id. The library therefore chooses and constructs the
 * concrete subclass, which fills these final fields once.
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

/**
 * Binding for return_battery_shop_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class ReturnBatteryShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View gotoShop;

  @NonNull
  public final TextView name;

  @NonNull
  public final View navigation;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow name order. A subclass must place each located view in the matching
   * position, since all six are assigned as given.
   */
  protected ReturnBatteryShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView distance, View gotoShop, TextView name, View navigation,
      TextView time) {
    // The base constructor receives the component, root and number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.gotoShop = gotoShop;
    this.name = name;
    this.navigation = navigation;
    this.time = time;
  }

  @NonNull
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is optional. It is used for layout params and is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<ReturnBatteryShopItemBinding>inflateInternal(inflater, R.layout.return_battery_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which suits a list item handed to an adapter.
    return ViewDataBinding.<ReturnBatteryShopItemBinding>inflateInternal(inflater, R.layout.return_battery_shop_item, null, false, component);
  }

  @NonNull
  public static ReturnBatteryShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (ReturnBatteryShopItemBinding)bind(component, view, R.layout.return_battery_shop_item);
  }
}
