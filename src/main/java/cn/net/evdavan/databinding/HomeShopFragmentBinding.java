/*
 * Declares typed handles for the views in home_shop_fragment, a plain View and a RecyclerView,
 * plus static ways to get an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do. The handles are final and are set only by the constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for home_shop_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class HomeShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeShopList;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected HomeShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View floatLine, RecyclerView homeShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeShopList = homeShopList;
  }

  @NonNull
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root is allowed by the
    // annotation.
    return ViewDataBinding.<HomeShopFragmentBinding>inflateInternal(inflater, R.layout.home_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<HomeShopFragmentBinding>inflateInternal(inflater, R.layout.home_shop_fragment, null, false, component);
  }

  @NonNull
  public static HomeShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for view, so view has to come from
    // home_shop_fragment.
    return (HomeShopFragmentBinding)bind(component, view, R.layout.home_shop_fragment);
  }
}
