/*
 * Exposes the nine views with ids of dialog_verify_tips as final fields, with static factories to
 * inflate that layout or bind an existing view. The data binding library creates the concrete
 * subclass for the layout id, and that subclass finds the views and passes them to the protected
 * constructor. Overloads without a component supply DataBindingUtil.getDefaultComponent() to the
 * deprecated versions that take one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for dialog_verify_tips. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogVerifyTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout topTitleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View verticalSplitLine;

  /**
   * Parameters follow field-name order, and the subclass supplies each slot cast to these types.
   */
  protected DialogVerifyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtnLayout, ImageView close, ConstraintLayout topTitleBar,
      TextView tvCancel, TextView tvConfirm, TextView tvDescribe, TextView tvOk, TextView tvTitle,
      View verticalSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.close = close;
    this.topTitleBar = topTitleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.verticalSplitLine = verticalSplitLine;
  }

  /**
   * The non-deprecated entry points pass the default component, so callers need not supply one.
   */
  @NonNull
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and either way the binding is
    // returned.
    return ViewDataBinding.<DialogVerifyTipsBinding>inflateInternal(inflater, R.layout.dialog_verify_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the view comes back unattached for the caller to place.
    return ViewDataBinding.<DialogVerifyTipsBinding>inflateInternal(inflater, R.layout.dialog_verify_tips, null, false, component);
  }

  @NonNull
  public static DialogVerifyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (DialogVerifyTipsBinding)bind(component, view, R.layout.dialog_verify_tips);
  }
}
