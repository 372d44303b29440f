/*
 * Gives typed access to the dialog_common_warn layout's confirm, description and title text views.
 * The fields are set once, by a subclass constructor. Static inflate and bind methods create or
 * attach the binding. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_common_warn.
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
 * Binding for dialog_common_warn. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogCommonWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; the implementation fetches confirm from slot 3 and
   * tvTitle from slot 1.
   */
  protected DialogCommonWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogCommonWarnBinding>inflateInternal(inflater, R.layout.dialog_common_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view without parent-derived layout parameters.
    return ViewDataBinding.<DialogCommonWarnBinding>inflateInternal(inflater, R.layout.dialog_common_warn, null, false, component);
  }

  @NonNull
  public static DialogCommonWarnBinding bind(@NonNull View view) {
    // Shortcut using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_common_warn layout.
    return (DialogCommonWarnBinding)bind(component, view, R.layout.dialog_common_warn);
  }
}
