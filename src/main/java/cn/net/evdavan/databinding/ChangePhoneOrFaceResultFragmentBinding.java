/*
 * Declares the views of one layout as final fields and holds the clickProxy variable for a
 * subclass to bind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and the data binding library creates the concrete class for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment;

/**
 * Binding for change_phone_or_face_result_fragment, with the variable clickProxy.
 */
public abstract class ChangePhoneOrFaceResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final View rlClose;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected ChangePhoneOrFaceResultFragment.ClickProxy mClickProxy;

  protected ChangePhoneOrFaceResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, ImageView iconStatus, TextView resultMessage,
      TextView resultTips, View rlClose, TextView toolbarTitle) {
    // _localFieldCount sizes the observer slots in ViewDataBinding; the view fields are assigned
    // once here and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.iconStatus = iconStatus;
    this.resultMessage = resultMessage;
    this.resultTips = resultTips;
    this.rlClose = rlClose;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClickProxy(@Nullable ChangePhoneOrFaceResultFragment.ClickProxy clickProxy);

  @Nullable
  public ChangePhoneOrFaceResultFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<ChangePhoneOrFaceResultFragmentBinding>inflateInternal(inflater, R.layout.change_phone_or_face_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as with a null root and attachToRoot false.
    return ViewDataBinding.<ChangePhoneOrFaceResultFragmentBinding>inflateInternal(inflater, R.layout.change_phone_or_face_result_fragment, null, false, component);
  }

  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this layout's type, so the view must
    // be the root of this layout.
    return (ChangePhoneOrFaceResultFragmentBinding)bind(component, view, R.layout.change_phone_or_face_result_fragment);
  }
}
