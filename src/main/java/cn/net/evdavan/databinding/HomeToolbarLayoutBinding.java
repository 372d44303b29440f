/*
 * Declares typed handles for home_toolbar_layout: three plain views and the binding of an included
 * toolbar layout. Static inflate and bind methods produce an instance. Each inflate path reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the binding the library
 * creates for an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final, and subclasses fill them through
 * the protected constructor.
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
 * Binding for home_toolbar_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class HomeToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View faqView;

  @NonNull
  public final View scanView;

  /**
   * Binding of the included layout rather than a view. Its views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final View userCenter;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass registers.
   */
  protected HomeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View faqView, View scanView, ToolbarLayoutBinding toolbar, View userCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqView = faqView;
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.userCenter = userCenter;
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added under root.
    return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, R.layout.home_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a tree without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, R.layout.home_toolbar_layout, null, false, component);
  }

  @NonNull
  public static HomeToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from home_toolbar_layout, because the result is cast to this
    // type.
    return (HomeToolbarLayoutBinding)bind(component, view, R.layout.home_toolbar_layout);
  }
}
