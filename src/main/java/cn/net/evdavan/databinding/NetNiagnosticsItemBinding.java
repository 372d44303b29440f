/*
 * Declares the typed binding for the net_niagnostics_item layout. It holds its title and
 * description text views and no variables. The static factories inflate the layout or attach to an
 * existing view, each through ViewDataBinding with an optional binding component.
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
 * Binding for net_niagnostics_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class NetNiagnosticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Takes the two text views in the order the subclass constructor reads them from its binding
   * array, description first.
   */
  protected NetNiagnosticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. With attachToRoot true, the inflated view is
    // also added to it.
    return ViewDataBinding.<NetNiagnosticsItemBinding>inflateInternal(inflater, R.layout.net_niagnostics_item, root, attachToRoot, component);
  }

  @NonNull
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<NetNiagnosticsItemBinding>inflateInternal(inflater, R.layout.net_niagnostics_item, null, false, component);
  }

  @NonNull
  public static NetNiagnosticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetNiagnosticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated net_niagnostics_item layout for the cast to hold.
    return (NetNiagnosticsItemBinding)bind(component, view, R.layout.net_niagnostics_item);
  }
}
