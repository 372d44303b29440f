/*
 * Abstract data binding for the polling_bottom_dialog layout, exposing the title and description
 * text views and two button text views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.polling_bottom_dialog. The short forms
 * supply DataBindingUtil.getDefaultComponent(). Because the layout declares no variables, any text
 * or listeners have to be set on these views directly.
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
 * Binding for the polling_bottom_dialog layout. It exposes the views that have ids and declares no variables.
 */
public abstract class PollingBottomDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 (first_btn) by the concrete constructor.
   */
  @NonNull
  public final TextView firstBtn;

  /**
   * Filled from slot 4 (second_btn).
   */
  @NonNull
  public final TextView secondBtn;

  /**
   * Filled from slot 2 (tv_desc).
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * Filled from slot 1 (tv_title).
   */
  @NonNull
  public final TextView tvTitle;

  protected PollingBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstBtn, TextView secondBtn, TextView tvDesc, TextView tvTitle) {
    // The subclass passes 0 as _localFieldCount, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PollingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build.
    return ViewDataBinding.<PollingBottomDialogBinding>inflateInternal(inflater, R.layout.polling_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PollingBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<PollingBottomDialogBinding>inflateInternal(inflater, R.layout.polling_bottom_dialog, null, false, component);
  }

  @NonNull
  public static PollingBottomDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated polling_bottom_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollingBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated polling_bottom_dialog layout.
    return (PollingBottomDialogBinding)bind(component, view, R.layout.polling_bottom_dialog);
  }
}
