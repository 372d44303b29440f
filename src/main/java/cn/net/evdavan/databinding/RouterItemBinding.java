/*
 * Exposes the four text views of the router_item layout and provides factories that inflate or
 * bind that layout. Every overload ends in inflateInternal or bind with layout router_item; those
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class RouterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRouterIndex;

  @NonNull
  public final TextView tvRouterIp;

  @NonNull
  public final TextView tvRouterTime;

  @NonNull
  public final TextView tvRouterUrl;

  /**
   * Only stores the views handed over by the concrete subclass after it has mapped the layout; all
   * four are declared non-null.
   */
  protected RouterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRouterIndex, TextView tvRouterIp, TextView tvRouterTime, TextView tvRouterUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRouterIndex = tvRouterIndex;
    this.tvRouterIp = tvRouterIp;
    this.tvRouterTime = tvRouterTime;
    this.tvRouterUrl = tvRouterUrl;
  }

  @NonNull
  public static RouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouterItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.router_item, root, attachToRoot, component);
  }

  @NonNull
  public static RouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<RouterItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.router_item, null, false, component);
  }

  public static RouterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a router_item layout, whose layout id selects the
    // binding class.
    return (RouterItemBinding)bind(component, view, cn.net.evdavan.R.layout.router_item);
  }
}
