/*
 * Abstract binding for the web_native_layout layout. It exposes the included toolbar binding and a
 * DWebView, and holds a bindable title whose setter the concrete subclass supplies. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.web_native_layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.dsbridge.DWebView;

public abstract class WebNativeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final DWebView webview;

  /**
   * Written only through the subclass's setTitle and read back by getTitle.
   */
  @Bindable
  protected String mTitle;

  protected WebNativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar, DWebView webview) {
    // _localFieldCount tells the base class how many observed fields or child bindings to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WebNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return WebNativeLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebNativeLayoutBinding>inflateInternal(inflater, R.layout.web_native_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return WebNativeLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<WebNativeLayoutBinding>inflateInternal(inflater, R.layout.web_native_layout, null, false, component);
  }

  public static WebNativeLayoutBinding bind(@NonNull View view) {
    return WebNativeLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebNativeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a web_native_layout inflation.
    return (WebNativeLayoutBinding)bind(component, view, R.layout.web_native_layout);
  }
}
