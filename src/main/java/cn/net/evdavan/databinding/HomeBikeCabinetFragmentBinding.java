/*
 * Typed handle for home_bike_cabinet_fragment that exposes floatLine as a plain View and the
 * RecyclerView homeBikeCabinetList, with no bindable variables. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.home_bike_cabinet_fragment, passing either the given
 * component or DataBindingUtil's default one.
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
 * Binding for home_bike_cabinet_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class HomeBikeCabinetFragmentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View floatLine;

  /**
   * The cabinet list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView homeBikeCabinetList;

  protected HomeBikeCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View floatLine, RecyclerView homeBikeCabinetList) {
    // The subclass supplies the views and the count of observed local fields to the base
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeBikeCabinetList = homeBikeCabinetList;
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.home_bike_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<HomeBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.home_bike_cabinet_fragment, null, false, component);
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view as home_bike_cabinet_fragment and casts the returned ViewDataBinding
    // to this type.
    return (HomeBikeCabinetFragmentBinding)bind(component, view, R.layout.home_bike_cabinet_fragment);
  }
}
