/*
 * Gives typed access to the views of the dialog_battery_model_limit layout: an icon, title and
 * content text, two Chip buttons and their ConstraintLayout. The root ConstraintLayout is exposed
 * as privacyAgreementContent. Each static inflate or bind overload passes
 * R.layout.dialog_battery_model_limit to ViewDataBinding, and the data binding library creates the
 * concrete subclass, which assigns these final fields once in its constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

/**
 * Abstract; the binding lifecycle lives in the subclass.
 */
public abstract class DialogBatteryModelLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Chip leftFunctionBtn;

  /**
   * Holds the layout's root view, which is slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout privacyAgreementContent;

  @NonNull
  public final Chip rightFunctionBtn;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount, because no fields are observed.
   */
  protected DialogBatteryModelLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ConstraintLayout functionLayout, ImageView icon,
      Chip leftFunctionBtn, ConstraintLayout privacyAgreementContent, Chip rightFunctionBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.functionLayout = functionLayout;
    this.icon = icon;
    this.leftFunctionBtn = leftFunctionBtn;
    this.privacyAgreementContent = privacyAgreementContent;
    this.rightFunctionBtn = rightFunctionBtn;
    this.title = title;
  }

  @NonNull
  public static DialogBatteryModelLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The form that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModelLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryModelLimitBinding>inflateInternal(inflater, R.layout.dialog_battery_model_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryModelLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModelLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBatteryModelLimitBinding>inflateInternal(inflater, R.layout.dialog_battery_model_limit, null, false, component);
  }

  @NonNull
  public static DialogBatteryModelLimitBinding bind(@NonNull View view) {
    // view must be the root of a dialog_battery_model_limit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModelLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBatteryModelLimitBinding)bind(component, view, R.layout.dialog_battery_model_limit);
  }
}
