/*
 * Gives typed entry points for the agreement_fragment layout and exposes its close view and web
 * view. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, whose mapper picks the
 * implementing class, which fills these fields.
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
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Binding for agreement_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class AgreementFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so code using it can rely only on View methods.
   */
  @NonNull
  public final View rlClose;

  /**
   * The library's DWebView from the layout.
   */
  @NonNull
  public final DWebView webview;

  /**
   * The implementation passes 0 for _localFieldCount, since the layout observes nothing.
   */
  protected AgreementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rlClose, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.webview = webview;
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot true, the view is added to root.
    return ViewDataBinding.<AgreementFragmentBinding>inflateInternal(inflater, R.layout.agreement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AgreementFragmentBinding>inflateInternal(inflater, R.layout.agreement_fragment, null, false, component);
  }

  @NonNull
  public static AgreementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an existing view already inflated from agreement_fragment and binds it to this
    // layout's binding.
    return (AgreementFragmentBinding)bind(component, view, R.layout.agreement_fragment);
  }
}
