/*
 * Holds a typed reference to each view with an id in the certification_fragment layout, plus two
 * bindable variables: a CertificationViewModel and a CertificationFragment.ClickProxy. The
 * constructor assigns every final field once. The variable setters are left abstract for a
 * subclass, and the getters only return the stored fields. Static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind methods attach to a view that is already
 * inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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
import cn.net.evdavan.ui.component.certification.CertificationFragment;
import cn.net.evdavan.ui.component.certification.CertificationViewModel;
import cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText;

import com.google.android.material.chip.Chip;

public abstract class CertificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backFrame;

  @NonNull
  public final IdCardInfoEditText cardId;

  @NonNull
  public final TextView cardIdTitle;

  @NonNull
  public final IdCardInfoEditText cardName;

  @NonNull
  public final TextView cardNameTitle;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView certificationBack;

  @NonNull
  public final TextView certificationBackTitle;

  @NonNull
  public final ImageView certificationPositive;

  @NonNull
  public final ImageView certificationPositiveBack;

  @NonNull
  public final ImageView certificationPositiveDelete;

  @NonNull
  public final TextView certificationPositiveTitle;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView idCardInfoTips;

  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final IdCardInfoEditText phoneNumber;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final View positiveFrame;

  @NonNull
  public final AppCompatEditText shop;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final View spline;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView submitCertificationBack;

  @NonNull
  public final TextView submitCertificationPositive;

  @NonNull
  public final TextView switchShop;

  /**
   * This is a binding, not a view: the included toolbar layout has its own binding object, and its
   * views are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final Chip verify;

  /**
   * Written through the subclass's setVm and read back unchanged by getVm; it stays null until a
   * view model is set.
   */
  @Bindable
  protected CertificationViewModel mVm;

  /**
   * Like mVm, it is null until setClickProxy is called, so getClickProxy can return null.
   */
  @Bindable
  protected CertificationFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in exactly
   * this order, since the subclass supplies them positionally from its mapped array.
   */
  protected CertificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backFrame, IdCardInfoEditText cardId, TextView cardIdTitle, IdCardInfoEditText cardName,
      TextView cardNameTitle, Guideline centerGuideLine, ImageView certificationBack,
      TextView certificationBackTitle, ImageView certificationPositive,
      ImageView certificationPositiveBack, ImageView certificationPositiveDelete,
      TextView certificationPositiveTitle, Guideline endMargin, TextView idCardInfoTips, View line,
      View line3, IdCardInfoEditText phoneNumber, TextView phoneNumberTitle, View positiveFrame,
      AppCompatEditText shop, TextView shopTitle, View spline, Guideline startMargin,
      TextView submitCertificationBack, TextView submitCertificationPositive, TextView switchShop,
      ToolbarLayoutBinding toolBar, Chip verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.cardId = cardId;
    this.cardIdTitle = cardIdTitle;
    this.cardName = cardName;
    this.cardNameTitle = cardNameTitle;
    this.centerGuideLine = centerGuideLine;
    this.certificationBack = certificationBack;
    this.certificationBackTitle = certificationBackTitle;
    this.certificationPositive = certificationPositive;
    this.certificationPositiveBack = certificationPositiveBack;
    this.certificationPositiveDelete = certificationPositiveDelete;
    this.certificationPositiveTitle = certificationPositiveTitle;
    this.endMargin = endMargin;
    this.idCardInfoTips = idCardInfoTips;
    this.line = line;
    this.line3 = line3;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTitle = phoneNumberTitle;
    this.positiveFrame = positiveFrame;
    this.shop = shop;
    this.shopTitle = shopTitle;
    this.spline = spline;
    this.startMargin = startMargin;
    this.submitCertificationBack = submitCertificationBack;
    this.submitCertificationPositive = submitCertificationPositive;
    this.switchShop = switchShop;
    this.toolBar = toolBar;
    this.verify = verify;
  }

  /**
   * Abstract so the subclass can both store the value in mVm and decide which bindings to refresh.
   */
  public abstract void setVm(@Nullable CertificationViewModel vm);

  @Nullable
  public CertificationViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable CertificationFragment.ClickProxy clickProxy);

  @Nullable
  public CertificationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and the caller attaches the view later.
   */
  @NonNull
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return for
    // it. The component is passed untyped as Object.
    return ViewDataBinding.<CertificationFragmentBinding>inflateInternal(inflater, R.layout.certification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor sized by a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root view is returned detached. It must be added to
    // a hierarchy before it is shown.
    return ViewDataBinding.<CertificationFragmentBinding>inflateInternal(inflater, R.layout.certification_fragment, null, false, component);
  }

  public static CertificationFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so it matches inflate without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binder knows which binding class to build for view. The result
    // is cast to this type, so view should be the root of certification_fragment.
    return (CertificationFragmentBinding)bind(component, view, R.layout.certification_fragment);
  }
}
