/*
 * Declares the typed handle for faq_fragment: the included toolbar as a nested binding, the web
 * view, and a bindable title that an implementing subclass stores and pushes into the toolbar.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.faq_fragment, using the
 * component passed in or else DataBindingUtil's default one.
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
 * Binding for faq_fragment, with the variable title.
 */
public abstract class FaqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding faqWebToolbar;

  @NonNull
  public final DWebView faqWebview;

  /**
   * Written by the subclass's setTitle and returned by getTitle; null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding faqWebToolbar, DWebView faqWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqWebToolbar = faqWebToolbar;
    this.faqWebview = faqWebview;
  }

  /**
   * Abstract so the implementation can mark the title dirty and queue a rebind as well as store
   * it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, R.layout.faq_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, R.layout.faq_fragment, null, false, component);
  }

  @NonNull
  public static FaqFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as faq_fragment and casts the returned ViewDataBinding to
    // this type.
    return (FaqFragmentBinding)bind(component, view, R.layout.faq_fragment);
  }
}
