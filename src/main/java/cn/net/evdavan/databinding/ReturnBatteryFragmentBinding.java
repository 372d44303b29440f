/*
 * Exposes the views of return_battery_fragment plus two bindable variables, an event proxy and a
 * title, through the same static inflate and bind factories as the item bindings. The setters are
 * abstract, so storing a value and scheduling a rebind belong to the concrete subclass. The
 * getters here only read the protected fields that the subclass writes. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.return_battery_fragment, and binding goes through
 * ViewDataBinding.bind with the same id.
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
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for return_battery_fragment, with the variables eventProxy and title.
 */
public abstract class ReturnBatteryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final CosMapView locationMap;

  @NonNull
  public final TextView locationTv;

  /**
   * This is a binding for an included layout, so the toolbar's own views and variables are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * This field is written only by the subclass setter. It is null until setEventProxy is first
   * called with a value.
   */
  @Bindable
  protected ReturnBatteryFragment.EventProxy mEventProxy;

  /**
   * This field is null until setTitle stores a value. getTitle returns it without change.
   */
  @Bindable
  protected String mTitle;

  protected ReturnBatteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, MaterialCardView locationLayout, CosMapView locationMap,
      TextView locationTv, ToolbarLayoutBinding toolbar) {
    // Passes the observable-field count up before assigning the five view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationMap = locationMap;
    this.locationTv = locationTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the proxy in mEventProxy. A null argument clears it.
   */
  public abstract void setEventProxy(@Nullable ReturnBatteryFragment.EventProxy eventProxy);

  @Nullable
  public ReturnBatteryFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  /**
   * Implementations store the title in mTitle. Null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the fragment's top view.
    return ViewDataBinding.<ReturnBatteryFragmentBinding>inflateInternal(inflater, R.layout.return_battery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches its root, for example by returning it from
    // onCreateView.
    return ViewDataBinding.<ReturnBatteryFragmentBinding>inflateInternal(inflater, R.layout.return_battery_fragment, null, false, component);
  }

  @NonNull
  public static ReturnBatteryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnBatteryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from return_battery_fragment for the cast to
    // hold.
    return (ReturnBatteryFragmentBinding)bind(component, view, R.layout.return_battery_fragment);
  }
}
