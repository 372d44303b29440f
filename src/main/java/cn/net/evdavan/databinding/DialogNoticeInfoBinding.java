/*
 * Gives typed access to the title, info and confirm text views of dialog_notice_info and builds
 * the binding either by inflating the layout or by attaching to an existing root. The inflate and
 * bind overloads without a component argument use DataBindingUtil.getDefaultComponent() and defer
 * to the overloads that take one. Those pass R.layout.dialog_notice_info to the ViewDataBinding
 * base class. The three final fields are filled only through the protected constructor, which a
 * concrete subclass calls once it has found the views.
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
 * Binding for dialog_notice_info. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogNoticeInfoBinding extends ViewDataBinding {
  /**
   * All three fields are TextView, so the layout must place a TextView, or a subtype, under each
   * of these ids.
   */
  @NonNull
  public final TextView tvNoticeConfirm;

  @NonNull
  public final TextView tvNoticeInfo;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * The parameter order is confirm, info, then title; the subclass supplies its slots to match
   * this order, not its own.
   */
  protected DialogNoticeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoticeConfirm, TextView tvNoticeInfo, TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeConfirm = tvNoticeConfirm;
    this.tvNoticeInfo = tvNoticeInfo;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is added to root only when attachToRoot is true; otherwise root just lends
    // layout parameters.
    return ViewDataBinding.<DialogNoticeInfoBinding>inflateInternal(inflater, R.layout.dialog_notice_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root somewhere before it is shown.
    return ViewDataBinding.<DialogNoticeInfoBinding>inflateInternal(inflater, R.layout.dialog_notice_info, null, false, component);
  }

  @NonNull
  public static DialogNoticeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so this works only when view is the root of
    // dialog_notice_info.
    return (DialogNoticeInfoBinding)bind(component, view, R.layout.dialog_notice_info);
  }
}
