/*
 * Declares the data-binding base for widget_order_rent_term. It holds six views, four as TextView
 * for the date, day, method and number, and two layout containers as plain View. It also holds a
 * bindable clickProxy of type RentTermView.ClickProxy. The constructor records views resolved by a
 * subclass. The inflate and bind overloads all end in ViewDataBinding, with the non-deprecated
 * ones supplying DataBindingUtil's default component. The abstract setClickProxy leaves storing
 * the proxy and rebinding to a subclass.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.RentTermView;

/**
 * Binding for widget_order_rent_term, with the variable clickProxy.
 */
public abstract class WidgetOrderRentTermBinding extends ViewDataBinding {
  @NonNull
  public final TextView rentDate;

  @NonNull
  public final TextView rentDateDay;

  /**
   * Held as View, so only generic view operations such as visibility are available without a cast.
   */
  @NonNull
  public final View rentDateDayLayout;

  @NonNull
  public final View rentDateLayout;

  @NonNull
  public final TextView rentMethod;

  @NonNull
  public final TextView rentNumber;

  /**
   * The getter returns only this field, so setClickProxy implementations must assign it.
   */
  @Bindable
  protected RentTermView.ClickProxy mClickProxy;

  protected WidgetOrderRentTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rentDate, TextView rentDateDay, View rentDateDayLayout, View rentDateLayout,
      TextView rentMethod, TextView rentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentDate = rentDate;
    this.rentDateDay = rentDateDay;
    this.rentDateDayLayout = rentDateDayLayout;
    this.rentDateLayout = rentDateLayout;
    this.rentMethod = rentMethod;
    this.rentNumber = rentNumber;
  }

  /**
   * A subclass must implement this to store the proxy and schedule a rebind.
   */
  public abstract void setClickProxy(@Nullable RentTermView.ClickProxy clickProxy);

  @Nullable
  public RentTermView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderRentTermBinding>inflateInternal(inflater, R.layout.widget_order_rent_term, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree with no parent layout params.
    return ViewDataBinding.<WidgetOrderRentTermBinding>inflateInternal(inflater, R.layout.widget_order_rent_term, null, false, component);
  }

  @NonNull
  public static WidgetOrderRentTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderRentTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this type for widget_order_rent_term.
    return (WidgetOrderRentTermBinding)bind(component, view, R.layout.widget_order_rent_term);
  }
}
