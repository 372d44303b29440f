/*
 * Gives typed access to the eleven views of the dialog_change_battery_model layout, including a
 * countDown text, a title row, a logo, content text, two Chip buttons and a bottom row with a
 * select icon. Every static inflate and bind overload hands R.layout.dialog_change_battery_model
 * to ViewDataBinding, and the data binding library creates the concrete subclass, which fills
 * these final fields once in its constructor. The root ConstraintLayout is exposed as
 * privacyAgreementContent. No variables are declared.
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

import com.google.android.material.chip.Chip;

/**
 * Abstract; the subclass supplies the dirty-flag handling.
 */
public abstract class DialogChangeBatteryModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSelectLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final Chip leftFunctionBtn;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the layout root, which is slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout privacyAgreementContent;

  @NonNull
  public final Chip rightFunctionBtn;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The eleven views arrive in this parameter order. The subclass passes 0 observed fields.
   */
  protected DialogChangeBatteryModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSelectLayout, TextView content, TextView countDown,
      ConstraintLayout functionLayout, Chip leftFunctionBtn, ImageView logo,
      ConstraintLayout privacyAgreementContent, Chip rightFunctionBtn, ImageView selectIcon,
      TextView title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelectLayout = bottomSelectLayout;
    this.content = content;
    this.countDown = countDown;
    this.functionLayout = functionLayout;
    this.leftFunctionBtn = leftFunctionBtn;
    this.logo = logo;
    this.privacyAgreementContent = privacyAgreementContent;
    this.rightFunctionBtn = rightFunctionBtn;
    this.selectIcon = selectIcon;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The form that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeBatteryModelBinding>inflateInternal(inflater, R.layout.dialog_change_battery_model, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root comes back detached, with no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeBatteryModelBinding>inflateInternal(inflater, R.layout.dialog_change_battery_model, null, false, component);
  }

  @NonNull
  public static DialogChangeBatteryModelBinding bind(@NonNull View view) {
    // view must be the root of a dialog_change_battery_model layout, since bind matches it against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBatteryModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChangeBatteryModelBinding)bind(component, view, R.layout.dialog_change_battery_model);
  }
}
