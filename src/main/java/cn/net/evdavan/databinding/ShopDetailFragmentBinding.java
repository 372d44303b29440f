/*
 * Base type for the shop detail screen's binding. It exposes the battery list, the empty-state
 * text, the included toolbar's binding and the banner, and holds two variables: the shop outlet
 * data and the click proxy. The setters are abstract, so the subclass decides how a new value
 * schedules a rebind. The getters return the last stored value, which may be null. Each static
 * inflate or bind overload ends in inflateInternal or bind with R.layout.shop_detail_fragment, and
 * the overloads without a component pass the default one.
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
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet;
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment;

import com.youth.banner.Banner;

/**
 * Binding for shop_detail_fragment: the shop's name, address, hours and phone, and the navigation
 * and phone clicks handed to the event proxy.
 */
public abstract class ShopDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView batteryList;

  @NonNull
  public final TextView noBattery;

  /**
   * The included toolbar layout's own binding, so its title and state are set through this object
   * rather than through a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding orderToolbar;

  @NonNull
  public final Banner shopDetailBanner;

  protected ShopDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView batteryList, TextView noBattery, ToolbarLayoutBinding orderToolbar,
      Banner shopDetailBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryList = batteryList;
    this.noBattery = noBattery;
    this.orderToolbar = orderToolbar;
    this.shopDetailBanner = shopDetailBanner;
  }

  /**
   * Read by the subclass when it binds; a null value leaves the four shop text views set to null
   * text.
   */
  @Nullable
  protected ShopOutlet mShopOutlet;

  /**
   * Read at click time, not bind time, so a later setEventProxy takes effect on the next click
   * without waiting for a rebind.
   */
  @Nullable
  protected ShopDetailFragment.EventProxy mEventProxy;

  public abstract void setShopOutlet(@Nullable ShopOutlet shopOutlet);

  public abstract void setEventProxy(@Nullable ShopDetailFragment.EventProxy eventProxy);

  @Nullable
  public ShopOutlet getShopOutlet() {
    return mShopOutlet;
  }

  @Nullable
  public ShopDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, null, false, component);
  }

  @NonNull
  public static ShopDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shop_detail_fragment.
    return (ShopDetailFragmentBinding)bind(component, view, R.layout.shop_detail_fragment);
  }
}
