/*
 * Gives typed access to the cancel, confirm and title text views and the close image of
 * dialog_order_cancel, and builds the binding by inflating the layout or by binding an existing
 * view tree. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those hand R.layout.dialog_order_cancel to the
 * ViewDataBinding base class. The four fields are final and are set once by the protected
 * constructor, which a concrete subclass calls after it has found the views.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for the dialog_order_cancel layout. It exposes the views that have ids and declares no variables.
 */
public abstract class DialogOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * close is an ImageView while the other three fields are TextView, so the layout must keep these
   * types under these ids.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the views as cancel, close, confirm, title, whatever slots mapBindings
   * gives them.
   */
  protected DialogOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView close, TextView confirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.title = title;
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component, so callers of this overload
    // need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<DialogOrderCancelBinding>inflateInternal(inflater, R.layout.dialog_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to place the returned root in a hierarchy.
    return ViewDataBinding.<DialogOrderCancelBinding>inflateInternal(inflater, R.layout.dialog_order_cancel, null, false, component);
  }

  @NonNull
  public static DialogOrderCancelBinding bind(@NonNull View view) {
    // The default component is filled in here, and then the component-taking overload does the
    // work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_order_cancel layout.
    return (DialogOrderCancelBinding)bind(component, view, R.layout.dialog_order_cancel);
  }
}
