/*
 * Abstract data binding for photo_toolbar_layout. It holds the select-photos view and the nested
 * toolbar binding. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.photo_toolbar_layout, and the short forms supply DataBindingUtil.getDefaultComponent().
 * PhotoActivityBindingImpl receives an instance of it through its include slot 1.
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
 * Binding for photo_toolbar_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class PhotoToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View selectPhotos;

  /**
   * Nested binding for the included toolbar_layout; the concrete subclass sets its title on a full
   * rebind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected PhotoToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectPhotos, ToolbarLayoutBinding toolbar) {
    // The subclass passes 1 as _localFieldCount, the one slot used to observe toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPhotos = selectPhotos;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root non-null, the inflated layout is added to root before its
    // binding is returned.
    return ViewDataBinding.<PhotoToolbarLayoutBinding>inflateInternal(inflater, R.layout.photo_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a parent.
    return ViewDataBinding.<PhotoToolbarLayoutBinding>inflateInternal(inflater, R.layout.photo_toolbar_layout, null, false, component);
  }

  @NonNull
  public static PhotoToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated photo_toolbar_layout, or the library cannot map it
    // to this type.
    return (PhotoToolbarLayoutBinding)bind(component, view, R.layout.photo_toolbar_layout);
  }
}
