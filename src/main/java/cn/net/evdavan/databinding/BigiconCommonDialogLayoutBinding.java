/*
 * Declares typed fields for the six views with ids in bigicon_common_dialog_layout, five TextViews
 * and one ImageView, with static factories that inflate or bind the layout. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.bigicon_common_dialog_layout to ViewDataBinding. Text and click handling are set on the
 * views by callers.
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
 * Binding for bigicon_common_dialog_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class BigiconCommonDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already cast by the subclass. The arguments follow the alphabetical order
   * of the field names, not the views' slots in the layout, and five share the TextView type, so a
   * swap would still compile.
   */
  protected BigiconCommonDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIconClose, TextView tvCancel, TextView tvConfirm,
      TextView tvDescribe, TextView tvSecondTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconClose = ivIconClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BigiconCommonDialogLayoutBinding>inflateInternal(inflater, R.layout.bigicon_common_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigiconCommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.<BigiconCommonDialogLayoutBinding>inflateInternal(inflater, R.layout.bigicon_common_dialog_layout, null, false, component);
  }

  @NonNull
  public static BigiconCommonDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigiconCommonDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of a
    // bigicon_common_dialog_layout inflation.
    return (BigiconCommonDialogLayoutBinding)bind(component, view, R.layout.bigicon_common_dialog_layout);
  }
}
