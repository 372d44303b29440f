/*
 * Exposes the eight views with ids in cabinet_exchange_battery_item, among them a RecyclerView, as
 * public final fields. A concrete subclass maps them from the layout and calls the protected
 * constructor. The static inflate and bind methods send the layout id to the data binding library
 * and cast its result. The overloads without a component use the default from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for cabinet_exchange_battery_item. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class CabinetExchangeBatteryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView electricity;

  /**
   * electricityFrame, exchangeBattery and unSteerExchange are typed as View, so any view class in
   * the layout fits them.
   */
  @NonNull
  public final View electricityFrame;

  @NonNull
  public final View exchangeBattery;

  @NonNull
  public final TextView number;

  /**
   * Nothing in this binding sets an adapter or layout manager on the RecyclerView; the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView socketType1;

  @NonNull
  public final ImageView socketType2;

  @NonNull
  public final View unSteerExchange;

  /**
   * Assigns each view to its field in parameter order. Three parameters share the type View and
   * two share ImageView, so a swapped argument still compiles.
   */
  protected CabinetExchangeBatteryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView electricity, View electricityFrame, View exchangeBattery,
      TextView number, RecyclerView recyclerView, ImageView socketType1, ImageView socketType2,
      View unSteerExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricity = electricity;
    this.electricityFrame = electricityFrame;
    this.exchangeBattery = exchangeBattery;
    this.number = number;
    this.recyclerView = recyclerView;
    this.socketType1 = socketType1;
    this.socketType2 = socketType2;
    this.unSteerExchange = unSteerExchange;
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetExchangeBatteryItemBinding>inflateInternal(inflater, R.layout.cabinet_exchange_battery_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is forwarded as is, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CabinetExchangeBatteryItemBinding>inflateInternal(inflater, R.layout.cabinet_exchange_battery_item, null, false, component);
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library binds from view for this layout id.
   */
  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CabinetExchangeBatteryItemBinding)bind(component, view, R.layout.cabinet_exchange_battery_item);
  }
}
