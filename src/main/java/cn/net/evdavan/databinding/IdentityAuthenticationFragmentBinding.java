/*
 * Exposes the views of the identity authentication layout as public final fields, along with one
 * bindable variable, the fragment's ClickProxy. Callers get an instance from the static inflate or
 * bind methods, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.identity_authentication_fragment. The data binding library then builds the concrete
 * subclass, which looks the views up and hands them to the protected constructor. The proxy is
 * read with getClickProxy and written with the abstract setClickProxy, whose subclass
 * implementation also schedules a rebind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment;
import cn.net.evdavan.ui.widget.PlaceholderView;

import com.google.android.material.chip.Chip;

/**
 * Abstract because looking up the views and reacting to a new click proxy happen in the concrete
 * subclass, so callers should hold this type rather than the subclass.
 */
public abstract class IdentityAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ConstraintLayout constraintCertificates;

  @NonNull
  public final ConstraintLayout constraintFace;

  @NonNull
  public final ConstraintLayout constraintPhone;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView identityAuthenticationBanner;

  @NonNull
  public final ImageView imCertificates;

  @NonNull
  public final ImageView imFace;

  @NonNull
  public final ImageView imPhone;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final Chip startChange;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView tipChange;

  @NonNull
  public final TextView txtBindPhone;

  @NonNull
  public final TextView txtCertificates;

  @NonNull
  public final TextView txtDoAction;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtVerificationInfo;

  /**
   * Bindable property behind setClickProxy and getClickProxy; it is null until setClickProxy is
   * called.
   */
  @Bindable
  protected IdentityAuthenticationFragment.ClickProxy mClickProxy;

  /**
   * Receives every view already resolved, so each field is final and assigned once;
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
   */
  protected IdentityAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar commonToolbar, ConstraintLayout constraintCertificates,
      ConstraintLayout constraintFace, ConstraintLayout constraintPhone, Guideline endMargin,
      ConstraintLayout headerView, ImageView identityAuthenticationBanner,
      ImageView imCertificates, ImageView imFace, ImageView imPhone, ImageView ivForumClose,
      TextView phoneTxt, RelativeLayout rlClose, Chip startChange, Guideline startMargin,
      PlaceholderView statusBarHolder, TextView tipChange, TextView txtBindPhone,
      TextView txtCertificates, TextView txtDoAction, TextView txtFace,
      TextView txtVerificationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.constraintCertificates = constraintCertificates;
    this.constraintFace = constraintFace;
    this.constraintPhone = constraintPhone;
    this.endMargin = endMargin;
    this.headerView = headerView;
    this.identityAuthenticationBanner = identityAuthenticationBanner;
    this.imCertificates = imCertificates;
    this.imFace = imFace;
    this.imPhone = imPhone;
    this.ivForumClose = ivForumClose;
    this.phoneTxt = phoneTxt;
    this.rlClose = rlClose;
    this.startChange = startChange;
    this.startMargin = startMargin;
    this.statusBarHolder = statusBarHolder;
    this.tipChange = tipChange;
    this.txtBindPhone = txtBindPhone;
    this.txtCertificates = txtCertificates;
    this.txtDoAction = txtDoAction;
    this.txtFace = txtFace;
    this.txtVerificationInfo = txtVerificationInfo;
  }

  /**
   * Abstract so the implementation can mark its state dirty and request a rebind as well as
   * storing the value; null is accepted.
   */
  public abstract void setClickProxy(@Nullable IdentityAuthenticationFragment.ClickProxy clickProxy);

  /**
   * Returns the value last stored, or null before any setClickProxy call.
   */
  @Nullable
  public IdentityAuthenticationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component; parent supplies layout params, and when
    // attachToParent is true the root is added to parent as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates identity_authentication_fragment and returns the binding the
    // library maps to that layout id.
    return ViewDataBinding.<IdentityAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.identity_authentication_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload with parent null and attachToParent false.
    return ViewDataBinding.<IdentityAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.identity_authentication_fragment, null, false, component);
  }

  @NonNull
  public static IdentityAuthenticationFragmentBinding bind(@NonNull View view) {
    // Wraps a root view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of identity_authentication_fragment, because the library
    // chooses the binding class by that layout id.
    return (IdentityAuthenticationFragmentBinding)bind(component, view, R.layout.identity_authentication_fragment);
  }
}
