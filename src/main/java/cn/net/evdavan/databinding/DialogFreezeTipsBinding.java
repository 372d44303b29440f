/*
 * Gives typed access to the close image and four text views of the dialog_freeze_tips layout, and
 * builds such a binding either by inflating that layout or by wrapping a view tree that already
 * exists. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands R.layout.dialog_freeze_tips to the ViewDataBinding base class. The concrete subclass finds
 * the views and passes them to the protected constructor, so the five fields are set once and
 * never reassigned.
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
 * Binding for dialog_freeze_tips. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogFreezeTipsBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so a caller may keep this reference for as long as it
   * keeps the binding.
   */
  @NonNull
  public final ImageView freezeClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already found; _localFieldCount goes straight to the base
   * class, which sizes its observable-field listeners from it.
   */
  protected DialogFreezeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView freezeClose, TextView tvCancel, TextView tvConfirm, TextView tvDescribe,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freezeClose = freezeClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreezeTipsBinding>inflateInternal(inflater, R.layout.dialog_freeze_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the caller decides where it
    // is added.
    return ViewDataBinding.<DialogFreezeTipsBinding>inflateInternal(inflater, R.layout.dialog_freeze_tips, null, false, component);
  }

  @NonNull
  public static DialogFreezeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class that the base class builds, so view
    // must really be the root of this layout.
    return (DialogFreezeTipsBinding)bind(component, view, R.layout.dialog_freeze_tips);
  }
}
