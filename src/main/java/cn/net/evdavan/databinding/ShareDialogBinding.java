/*
 * Holds three View handles for a share_dialog layout, wechatShare, wechatCircleOfFriends and
 * cancelShare, and offers static factories for it. The fields are typed as plain View, so any
 * widget class in the layout can back them. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.share_dialog; the short forms pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for share_dialog. It only exposes the views that have ids and declares no variables.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final View cancelShare;

  @NonNull
  public final View wechatCircleOfFriends;

  @NonNull
  public final View wechatShare;

  /**
   * A subclass must pass the views in this parameter order; ShareDialogBindingImpl registers 0
   * observable fields.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelShare, View wechatCircleOfFriends, View wechatShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelShare = cancelShare;
    this.wechatCircleOfFriends = wechatCircleOfFriends;
    this.wechatShare = wechatShare;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated share_dialog layout.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
