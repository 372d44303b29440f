/*
 * Declares the typed binding for the login_layout layout. It holds final references to the views
 * that have ids, such as the phone and SMS inputs, and to the included toolbar's binding. It keeps
 * no bindable variables, so callers drive the screen by reaching the views directly. The static
 * factories inflate login_layout or attach to an existing view through ViewDataBinding, with or
 * without an explicit binding component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;
import cn.net.evdavan.ui.component.login.SendSmsView;

/**
 * Binding for login_layout. It only exposes the views that have ids and declares no variables.
 */
public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final LinkTextView agreementContent;

  @NonNull
  public final View holderLine;

  @NonNull
  public final View holderPhone;

  @NonNull
  public final View loading;

  @NonNull
  public final View loadingImage;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLoginButton;

  @NonNull
  public final View phoneLoginContent;

  @NonNull
  public final EditText sms;

  @NonNull
  public final SendSmsView smsButton;

  @NonNull
  public final TextView switchLogin;

  @NonNull
  public final View tip;

  /**
   * This is the binding of the included toolbar layout, not a view. Its root sits inside this
   * layout, and its own bindings run as part of this binding's pass.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * The order of the view arguments must match the subclass constructor, which passes each entry
   * of its binding array by position.
   */
  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreement, LinkTextView agreementContent, View holderLine, View holderPhone,
      View loading, View loadingImage, EditText phone, View phoneLoginButton,
      View phoneLoginContent, EditText sms, SendSmsView smsButton, TextView switchLogin, View tip,
      ToolbarLayoutBinding toolbar, TextView tvDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementContent = agreementContent;
    this.holderLine = holderLine;
    this.holderPhone = holderPhone;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.phone = phone;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginContent = phoneLoginContent;
    this.sms = sms;
    this.smsButton = smsButton;
    this.switchLogin = switchLogin;
    this.tip = tip;
    this.toolbar = toolbar;
    this.tvDeviceId = tvDeviceId;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. With attachToRoot true, the inflated view is
    // also added to it.
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated login_layout for the cast to succeed.
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
