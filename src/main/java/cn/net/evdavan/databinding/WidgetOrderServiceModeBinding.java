/*
 * Declares the typed view handle for the widget_order_service_mode layout, with six final fields
 * holding the views a caller reads after inflation. Static inflate and bind overloads turn a
 * LayoutInflater, or a View already inflated from that layout, into an instance. The
 * non-deprecated overloads fetch DataBindingUtil's default component and forward to their
 * deprecated counterparts. Those counterparts pass R.layout.widget_order_service_mode to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are assigned once in the
 * constructor, so a subclass must supply every view when it calls it.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class WidgetOrderServiceModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final ImageView priceDescIcon;

  @NonNull
  public final TextView priceDescTitle;

  @NonNull
  public final RecyclerView serviceModeRecyclerView;

  @NonNull
  public final TextView serviceModeTitle;

  @NonNull
  public final ConstraintLayout serviceModelLayout;

  protected WidgetOrderServiceModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceDesc, ImageView priceDescIcon, TextView priceDescTitle,
      RecyclerView serviceModeRecyclerView, TextView serviceModeTitle,
      ConstraintLayout serviceModelLayout) {
    // Passes the component, root view and count of observed local fields up before the final view
    // fields are assigned; the fields cannot be replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceDesc = priceDesc;
    this.priceDescIcon = priceDescIcon;
    this.priceDescTitle = priceDescTitle;
    this.serviceModeRecyclerView = serviceModeRecyclerView;
    this.serviceModeTitle = serviceModeTitle;
    this.serviceModelLayout = serviceModelLayout;
  }

  @NonNull
  public static WidgetOrderServiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with root non-null and
    // attachToRoot true, LayoutInflater adds the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static WidgetOrderServiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout that is inflated and the binding type returned for it.
    return ViewDataBinding.<WidgetOrderServiceModeBinding>inflateInternal(inflater, R.layout.widget_order_service_mode, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderServiceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static WidgetOrderServiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the result's root view to
    // a view tree itself.
    return ViewDataBinding.<WidgetOrderServiceModeBinding>inflateInternal(inflater, R.layout.widget_order_service_mode, null, false, component);
  }

  @NonNull
  public static WidgetOrderServiceModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static WidgetOrderServiceModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a widget_order_service_mode
    // layout.
    return (WidgetOrderServiceModeBinding)bind(component, view, R.layout.widget_order_service_mode);
  }
}
