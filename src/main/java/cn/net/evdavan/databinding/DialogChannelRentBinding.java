/*
 * Gives typed access to nine views of the dialog_channel_rent layout: two image views and seven
 * text views. The fields are filled once, by a subclass constructor. Callers obtain the binding
 * through the static inflate and bind methods. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view with the layout id.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for the dialog_channel_rent layout. It exposes the views that have ids and declares no variables.
 */
public abstract class DialogChannelRentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final TextView noCodeRentDesc;

  @NonNull
  public final TextView onlinePay;

  @NonNull
  public final TextView prize;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView scanRentBattery;

  @NonNull
  public final TextView tvDescribe;

  /**
   * The nine views arrive in alphabetical field order, which differs from the slot order the
   * implementation uses: close comes from slot 1 but tvDescribe from slot 5. The local field count
   * is handed on to ViewDataBinding unchanged.
   */
  protected DialogChannelRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView currentCity, TextView noCodeRentDesc, TextView onlinePay, TextView prize, ImageView refreshIcon, TextView refreshText, TextView scanRentBattery, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.currentCity = currentCity;
    this.noCodeRentDesc = noCodeRentDesc;
    this.onlinePay = onlinePay;
    this.prize = prize;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.scanRentBattery = scanRentBattery;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  public static DialogChannelRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. Otherwise root, if given, only shapes
    // the layout parameters.
    return ViewDataBinding.<DialogChannelRentBinding>inflateInternal(inflater, R.layout.dialog_channel_rent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChannelRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view whose layout parameters come from no parent.
    return ViewDataBinding.<DialogChannelRentBinding>inflateInternal(inflater, R.layout.dialog_channel_rent, null, false, component);
  }

  @NonNull
  public static DialogChannelRentBinding bind(@NonNull View view) {
    // Shortcut that fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelRentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_channel_rent layout.
    return (DialogChannelRentBinding)bind(component, view, R.layout.dialog_channel_rent);
  }
}
