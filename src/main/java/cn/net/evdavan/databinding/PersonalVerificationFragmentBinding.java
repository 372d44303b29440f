/*
 * Declares the views and the two bindable variables of the personal verification layout, and
 * creates instances of the binding either by inflating that layout or by binding an existing view.
 * The constructor receives each view already located in the tree and stores it in a public final
 * field. The concrete subclass supplies the setters for the click proxy and the view model; the
 * getters read the protected fields mClickProxy and mVm. Every inflate and bind overload without a
 * component argument delegates to its counterpart with DataBindingUtil.getDefaultComponent(), and
 * every path uses R.layout.personal_verification_fragment.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.certification.CertificationViewModel;
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class PersonalVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBg;

  @NonNull
  public final View backFrame;

  @NonNull
  public final AppCompatEditText cardId;

  @NonNull
  public final MaterialCardView cardIdBg;

  @NonNull
  public final TextView cardIdTitle;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView certificationBackDelete;

  @NonNull
  public final TextView certificationBackTitle;

  @NonNull
  public final ImageView certificationPositiveDelete;

  @NonNull
  public final TextView certificationPositiveTitle;

  @NonNull
  public final Chip chipVerification;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final MaterialCardView nameBg;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ImageView positiveBg;

  @NonNull
  public final View positiveFrame;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView submitCertificationBack;

  @NonNull
  public final TextView submitCertificationPositive;

  @NonNull
  public final TextView title;

  /**
   * The included toolbar layout is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvVerificationTips;

  /**
   * Used by the layout's expressions and may be null; getClickProxy returns it exactly as stored.
   */
  @Bindable
  protected PersonalVerificationFragment.ClickProxy mClickProxy;

  /**
   * View model read by the layout's expressions; null until a value is set.
   */
  @Bindable
  protected CertificationViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are listed in the alphabetical order of their field names, and each one is stored unchanged in
   * the field of the same name.
   */
  protected PersonalVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBg, View backFrame, AppCompatEditText cardId,
      MaterialCardView cardIdBg, TextView cardIdTitle, Guideline centerGuideLine,
      ImageView certificationBackDelete, TextView certificationBackTitle,
      ImageView certificationPositiveDelete, TextView certificationPositiveTitle,
      Chip chipVerification, Guideline endMargin, AppCompatEditText name, MaterialCardView nameBg,
      TextView nameTitle, ImageView positiveBg, View positiveFrame, Guideline startMargin,
      TextView submitCertificationBack, TextView submitCertificationPositive, TextView title,
      ToolbarLayoutBinding toolBar, TextView tvVerificationTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBg = backBg;
    this.backFrame = backFrame;
    this.cardId = cardId;
    this.cardIdBg = cardIdBg;
    this.cardIdTitle = cardIdTitle;
    this.centerGuideLine = centerGuideLine;
    this.certificationBackDelete = certificationBackDelete;
    this.certificationBackTitle = certificationBackTitle;
    this.certificationPositiveDelete = certificationPositiveDelete;
    this.certificationPositiveTitle = certificationPositiveTitle;
    this.chipVerification = chipVerification;
    this.endMargin = endMargin;
    this.name = name;
    this.nameBg = nameBg;
    this.nameTitle = nameTitle;
    this.positiveBg = positiveBg;
    this.positiveFrame = positiveFrame;
    this.startMargin = startMargin;
    this.submitCertificationBack = submitCertificationBack;
    this.submitCertificationPositive = submitCertificationPositive;
    this.title = title;
    this.toolBar = toolBar;
    this.tvVerificationTips = tvVerificationTips;
  }

  public abstract void setClickProxy(@Nullable PersonalVerificationFragment.ClickProxy clickProxy);

  @Nullable
  public PersonalVerificationFragment.ClickProxy getClickProxy() {
    // Returns the value last stored in mClickProxy, or null if none has been set.
    return mClickProxy;
  }

  public abstract void setVm(@Nullable CertificationViewModel vm);

  @Nullable
  public CertificationViewModel getVm() {
    // Returns the value last stored in mVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, binds it and returns the binding typed as this class.
    // The component argument may be null.
    return ViewDataBinding.<PersonalVerificationFragmentBinding>inflateInternal(inflater, R.layout.personal_verification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<PersonalVerificationFragmentBinding>inflateInternal(inflater, R.layout.personal_verification_fragment, null, false, component);
  }

  public static PersonalVerificationFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated personal_verification_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalVerificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given layout ID and casts the result to this type.
    return (PersonalVerificationFragmentBinding)bind(component, view, R.layout.personal_verification_fragment);
  }
}
