/*
 * Declares the views with ids of dialog_privacy_agreement as public final fields, with static
 * factories that inflate that layout or bind a view already inflated from it. Each factory ends in
 * inflateInternal or the base bind call with the layout id. The library then builds the concrete
 * subclass, which passes the found views to the protected constructor. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take a component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;

/**
 * Binding for dialog_privacy_agreement. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView svPrivacyBox;

  @NonNull
  public final TextView tvAgreePrivacyAgreement;

  @NonNull
  public final TextView tvNoAgreePrivacyAgreement;

  /**
   * Typed as the project's LinkTextView, so the view with this id must be of that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final LinkTextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView svPrivacyBox, TextView tvAgreePrivacyAgreement,
      TextView tvNoAgreePrivacyAgreement, LinkTextView tvPrivacyAgreement, TextView tvSecondContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svPrivacyBox = svPrivacyBox;
    this.tvAgreePrivacyAgreement = tvAgreePrivacyAgreement;
    this.tvNoAgreePrivacyAgreement = tvNoAgreePrivacyAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSecondContent = tvSecondContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R.layout.dialog_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached for the caller to place.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R.layout.dialog_privacy_agreement, null, false, component);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id and casts the result to this class.
    return (DialogPrivacyAgreementBinding)bind(component, view, R.layout.dialog_privacy_agreement);
  }
}
