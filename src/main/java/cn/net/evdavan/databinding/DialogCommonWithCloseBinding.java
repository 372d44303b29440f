/*
 * Gives typed access to five text views of the dialog_common_with_close layout: close, title,
 * description and two function views. A subclass constructor fills the fields once. Callers obtain
 * the binding through the static inflate and bind methods. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for dialog_common_with_close. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogCommonWithCloseBinding extends ViewDataBinding {
  /**
   * The close view is a TextView in this layout, not an ImageView.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView functionOne;

  @NonNull
  public final TextView functionTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; the implementation takes close from slot 1 and
   * tvTitle from slot 2.
   */
  protected DialogCommonWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView describe, TextView functionOne, TextView functionTwo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.describe = describe;
    this.functionOne = functionOne;
    this.functionTwo = functionTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root, if given, only sets
    // layout parameters.
    return ViewDataBinding.<DialogCommonWithCloseBinding>inflateInternal(inflater, R.layout.dialog_common_with_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<DialogCommonWithCloseBinding>inflateInternal(inflater, R.layout.dialog_common_with_close, null, false, component);
  }

  @NonNull
  public static DialogCommonWithCloseBinding bind(@NonNull View view) {
    // Shortcut using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_common_with_close layout.
    return (DialogCommonWithCloseBinding)bind(component, view, R.layout.dialog_common_with_close);
  }
}
