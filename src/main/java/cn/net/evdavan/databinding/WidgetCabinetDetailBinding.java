/*
 * Gives typed access to the RecyclerView in the widget_cabinet_detail layout, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. So every creation path ends in inflateInternal or bind with
 * R.layout.widget_cabinet_detail, and the concrete subclass supplies the view through the
 * protected constructor.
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
 * Binding for widget_cabinet_detail. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class WidgetCabinetDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped, and final, so it keeps pointing
   * at the same RecyclerView for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected WidgetCabinetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the inflated layout takes root's layout params and
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<WidgetCabinetDetailBinding>inflateInternal(inflater, R.layout.widget_cabinet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<WidgetCabinetDetailBinding>inflateInternal(inflater, R.layout.widget_cabinet_detail, null, false, component);
  }

  @NonNull
  public static WidgetCabinetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCabinetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so view must be the root of a widget_cabinet_detail
    // inflation for the cast to hold.
    return (WidgetCabinetDetailBinding)bind(component, view, R.layout.widget_cabinet_detail);
  }
}
