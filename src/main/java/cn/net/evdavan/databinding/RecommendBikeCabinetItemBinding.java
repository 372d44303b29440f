/*
 * Declares the binding type for recommend_bike_cabinet_item and its static entry points. Each
 * inflate overload ends in inflateInternal with this layout id, and each bind overload ends in the
 * base bind lookup. The shorter forms supply DataBindingUtil's default component.
 * RecommendBikeCabinetItemBindingImpl extends this type and does the view work.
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
 * Binding for recommend_bike_cabinet_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class RecommendBikeCabinetItemBinding extends ViewDataBinding {
  protected RecommendBikeCabinetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes its own local field count, which is 0 in
    // RecommendBikeCabinetItemBindingImpl because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendBikeCabinetItemBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<RecommendBikeCabinetItemBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_item, null, false, component);
  }

  @NonNull
  public static RecommendBikeCabinetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBikeCabinetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the layout id resolves to a binding of this type.
    return (RecommendBikeCabinetItemBinding)bind(component, view, R.layout.recommend_bike_cabinet_item);
  }
}
