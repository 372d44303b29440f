/*
 * Abstract data binding for the photo_activity layout. It holds the included toolbar binding, the
 * camera PreviewView, the shutter view and the clickProxy variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.photo_activity, and the data binding
 * library maps that layout id to the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The shutter click only reaches a ClickProxy once
 * setClickProxy has been called on the returned binding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.photo.PhotoActivity;

/**
 * Binding for photo_activity, with the variable clickProxy.
 */
public abstract class PhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final PhotoToolbarLayoutBinding photoToolbar;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final View takePhoto;

  /**
   * Written by the subclass setter, which also marks its dirty bit and requests a rebind, so
   * assign it only through setClickProxy.
   */
  @Bindable
  protected PhotoActivity.ClickProxy mClickProxy;

  protected PhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoToolbarLayoutBinding photoToolbar, PreviewView preview, View takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoToolbar = photoToolbar;
    this.preview = preview;
    this.takePhoto = takePhoto;
  }

  /**
   * The implementation stores the value, sets its dirty bit 0x2, notifies BR id 2 and schedules a
   * rebind.
   */
  public abstract void setClickProxy(@Nullable PhotoActivity.ClickProxy clickProxy);

  @Nullable
  public PhotoActivity.ClickProxy getClickProxy() {
    // Null until setClickProxy is called, and null again after setClickProxy(null).
    return mClickProxy;
  }

  @NonNull
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, but
    // the binding still wraps the layout's own root view.
    return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left unattached for the caller to place.
    return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, null, false, component);
  }

  @NonNull
  public static PhotoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated photo_activity layout, or the library cannot map it
    // to this binding type.
    return (PhotoActivityBinding)bind(component, view, R.layout.photo_activity);
  }
}
