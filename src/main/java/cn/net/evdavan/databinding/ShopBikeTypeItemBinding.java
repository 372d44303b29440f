/*
 * Holds the one text view with id type from shop_bike_type_item and offers static ways to get an
 * instance, either by inflating the layout or by binding a view that already exists. Each overload
 * without a component passes DataBindingUtil's default component on. So every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.shop_bike_type_item, and the concrete
 * subclass is what comes back.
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
 * Binding for shop_bike_type_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class ShopBikeTypeItemBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from its mapped view array; the field is final.
   */
  @NonNull
  public final TextView type;

  protected ShopBikeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
  }

  @NonNull
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both share one inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopBikeTypeItemBinding>inflateInternal(inflater, R.layout.shop_bike_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ShopBikeTypeItemBinding>inflateInternal(inflater, R.layout.shop_bike_type_item, null, false, component);
  }

  @NonNull
  public static ShopBikeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopBikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id to pick the binding class, so the cast holds only for a view
    // inflated from shop_bike_type_item.
    return (ShopBikeTypeItemBinding)bind(component, view, R.layout.shop_bike_type_item);
  }
}
