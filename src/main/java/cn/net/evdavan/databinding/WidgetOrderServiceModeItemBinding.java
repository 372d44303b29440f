/*
 * Declares the typed view handle for the widget_order_service_mode_item layout, with seven views
 * exposed as final fields. These include the mainLayout container, the serviceModeName label, and
 * the price, symbol and market text views. Callers obtain an instance through inflate, given a
 * LayoutInflater and optionally a parent, or through bind on a View inflated from that layout. The
 * non-deprecated overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which pass R.layout.widget_order_service_mode_item to ViewDataBinding's inflateInternal or
 * bind. A subclass constructor must supply all seven views, since the fields cannot be assigned
 * afterwards.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class WidgetOrderServiceModeItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView market;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final ConstraintLayout serviceModeLayout;

  @NonNull
  public final TextView serviceModeName;

  protected WidgetOrderServiceModeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainLayout, TextView market, TextView moneySymbol,
      TextView originalPrice, TextView realPrice, ConstraintLayout serviceModeLayout,
      TextView serviceModeName) {
    // Hands the component, root view and observed-field count to ViewDataBinding before the final
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.market = market;
    this.moneySymbol = moneySymbol;
    this.originalPrice = originalPrice;
    this.realPrice = realPrice;
    this.serviceModeLayout = serviceModeLayout;
    this.serviceModeName = serviceModeName;
  }

  @NonNull
  public static WidgetOrderServiceModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null, LayoutInflater adds the new views to root; with
    // attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static WidgetOrderServiceModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderServiceModeItemBinding>inflateInternal(inflater, R.layout.widget_order_service_mode_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderServiceModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static WidgetOrderServiceModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and must
    // be attached by the caller.
    return ViewDataBinding.<WidgetOrderServiceModeItemBinding>inflateInternal(inflater, R.layout.widget_order_service_mode_item, null, false, component);
  }

  @NonNull
  public static WidgetOrderServiceModeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static WidgetOrderServiceModeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // widget_order_service_mode_item layout.
    return (WidgetOrderServiceModeItemBinding)bind(component, view, R.layout.widget_order_service_mode_item);
  }
}
