/*
 * Exposes the id-bearing views of shop_outlet_layout: four text views (address, rent button,
 * title, work time) and a plain navigation view. It also offers static ways to get an instance for
 * that layout. The fields are set once, in the constructor, from the views the subclass has
 * mapped. Each inflate or bind overload without a component forwards the default component, so
 * every route ends in inflateInternal or bind with R.layout.shop_outlet_layout.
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
 * Binding for shop_outlet_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class ShopOutletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buttonRent;

  /**
   * Typed as a plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View navigation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workTime;

  /**
   * The subclass must pass views in this parameter order, which differs from their slot order; for
   * example, address sits in slot 4 but comes first here.
   */
  protected ShopOutletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView buttonRent, View navigation, TextView title, TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buttonRent = buttonRent;
    this.navigation = navigation;
    this.title = title;
    this.workTime = workTime;
  }

  @NonNull
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ShopOutletLayoutBinding>inflateInternal(inflater, R.layout.shop_outlet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOutletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ShopOutletLayoutBinding>inflateInternal(inflater, R.layout.shop_outlet_layout, null, false, component);
  }

  @NonNull
  public static ShopOutletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopOutletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shop_outlet_layout.
    return (ShopOutletLayoutBinding)bind(component, view, R.layout.shop_outlet_layout);
  }
}
