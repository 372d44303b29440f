/*
 * Gives typed access to the two text views of the bike_type_item layout, count and type. It
 * creates bindings either by inflating the layout or by attaching to a view that is already
 * inflated. Each inflate or bind overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent(), so every creation path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.bike_type_item.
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
 * Binding for bike_type_item. It only exposes the views that have ids and declares no variables.
 */
public abstract class BikeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView type;

  /**
   * The views arrive in field order, count then type, so a subclass must pass them in that order
   * wherever they sit in the layout.
   */
  protected BikeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.type = type;
  }

  @NonNull
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BikeTypeItemBinding>inflateInternal(inflater, R.layout.bike_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BikeTypeItemBinding>inflateInternal(inflater, R.layout.bike_type_item, null, false, component);
  }

  @NonNull
  public static BikeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a bike_type_item layout.
    return (BikeTypeItemBinding)bind(component, view, R.layout.bike_type_item);
  }
}
