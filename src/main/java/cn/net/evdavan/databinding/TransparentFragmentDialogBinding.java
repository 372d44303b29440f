/*
 * Declares the typed binding for the transparent_fragment_dialog layout: an included toolbar
 * binding, a DWebView, and a bindable title whose setter each subclass must supply. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * resource and casts the result to this type. The overloads that take no component pass
 * DataBindingUtil's default component.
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

public abstract class TransparentFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final DWebView webview;

  @Bindable
  protected String mTitle;

  protected TransparentFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar, DWebView webview) {
    // The local field count is passed through unchanged to size the superclass's tracking of
    // observed fields.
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
  public static TransparentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransparentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires that the layout resolves to a subclass of this type.
    return (TransparentFragmentDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transparent_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TransparentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransparentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return (TransparentFragmentDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transparent_fragment_dialog, null, false, component);
  }

  public static TransparentFragmentDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from transparent_fragment_dialog for the
    // cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransparentFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransparentFragmentDialogBinding)bind(component, view, R.layout.transparent_fragment_dialog);
  }
}
