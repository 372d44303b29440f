/*
 * Exposes the router_node_dialog layout's domain edit field, ping text and IP list, and offers
 * inflate and bind factories for that layout. Overloads without a component delegate to those
 * taking DataBindingUtil's default component, which call inflateInternal or bind with that layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RouterNodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDomain;

  @NonNull
  public final RecyclerView rvRouterIp;

  @NonNull
  public final TextView tvPing;

  /**
   * Stores the views handed over by the concrete subclass, which takes them from slots 1, 3 and 2
   * in that order.
   */
  protected RouterNodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDomain, RecyclerView rvRouterIp, TextView tvPing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDomain = etDomain;
    this.rvRouterIp = rvRouterIp;
    this.tvPing = tvPing;
  }

  @NonNull
  public static RouterNodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterNodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RouterNodeDialogBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.router_node_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RouterNodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterNodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<RouterNodeDialogBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.router_node_dialog, null, false, component);
  }

  public static RouterNodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouterNodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a router_node_dialog layout.
    return (RouterNodeDialogBinding)bind(component, view, cn.net.evdavan.R.layout.router_node_dialog);
  }
}
