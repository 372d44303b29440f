/*
 * Gives the five views with ids of dialog_update_emergency_contact_phone, including an
 * AppCompatEditText and an ImageView, as final fields. Static factories inflate that layout or
 * bind an already inflated view, and all of them end in inflateInternal or the base bind with the
 * same layout id. The library then builds the concrete subclass, which passes the found views into
 * the protected constructor. Overloads without a component use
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for dialog_update_emergency_contact_phone. It only exposes the views that have ids and
 * declares no variables.
 */
public abstract class DialogUpdateEmergencyContactPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearBtn;

  /**
   * Declared as AppCompatEditText, so the layout's view with this id must be of that class or a
   * subclass for the cast to hold.
   */
  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order, and the subclass casts each slot to these types before
   * calling.
   */
  protected DialogUpdateEmergencyContactPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearBtn, AppCompatEditText phoneNumber, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.phoneNumber = phoneNumber;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root, and the binding is
    // returned either way.
    return ViewDataBinding.<DialogUpdateEmergencyContactPhoneBinding>inflateInternal(inflater, R.layout.dialog_update_emergency_contact_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<DialogUpdateEmergencyContactPhoneBinding>inflateInternal(inflater, R.layout.dialog_update_emergency_contact_phone, null, false, component);
  }

  @NonNull
  public static DialogUpdateEmergencyContactPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateEmergencyContactPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (DialogUpdateEmergencyContactPhoneBinding)bind(component, view, R.layout.dialog_update_emergency_contact_phone);
  }
}
