/*
 * Exposes the included toolbar binding and the DWebView of the write-off page layout, stores the
 * title variable for the generated subclass, and supplies static inflate and bind helpers for
 * R.layout.writeoff_fragment. The helpers without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into the library with this layout id.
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

/**
 * Binding for writeoff_fragment, with the variable title.
 */
public abstract class WriteoffFragmentBinding extends ViewDataBinding {
  /**
   * Included toolbar binding; the subclass copies the title variable into it on each rebind that
   * has the title or invalidate-all flag set.
   */
  @NonNull
  public final ToolbarLayoutBinding webToolbar;

  /**
   * The web view is a plain id'd view; no expression in this binding writes to it.
   */
  @NonNull
  public final DWebView webview;

  /**
   * Written by setTitle in the subclass; getTitle returns the value last set, or null before any
   * set.
   */
  @Bindable
  protected String mTitle;

  protected WriteoffFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding webToolbar, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webToolbar = webToolbar;
    this.webview = webview;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WriteoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, which only supplies layout
    // params.
    return ViewDataBinding.<WriteoffFragmentBinding>inflateInternal(inflater, R.layout.writeoff_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WriteoffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WriteoffFragmentBinding>inflateInternal(inflater, R.layout.writeoff_fragment, null, false, component);
  }

  @NonNull
  public static WriteoffFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteoffFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WriteoffFragmentBinding)bind(component, view, R.layout.writeoff_fragment);
  }
}
