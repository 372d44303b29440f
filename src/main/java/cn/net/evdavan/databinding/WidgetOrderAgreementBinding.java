/*
 * Exposes the agreement layout's icon ImageView and tips view, and holds the bindable clickProxy,
 * an AgreementView.ClickProxy whose setter the concrete subclass supplies. The inflate and bind
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.widget_order_agreement. The getter
 * returns the stored field, so it reads null until setClickProxy runs.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.AgreementView;

/**
 * Binding for widget_order_agreement, with the variable clickProxy.
 */
public abstract class WidgetOrderAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementSelectIcon;

  @NonNull
  public final View tips;

  /**
   * Protected so the subclass setter can write it and its click listeners can read it when a click
   * happens.
   */
  @Bindable
  protected AgreementView.ClickProxy mClickProxy;

  protected WidgetOrderAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementSelectIcon, View tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementSelectIcon = agreementSelectIcon;
    this.tips = tips;
  }

  /**
   * The subclass stores the proxy, marks it dirty and notifies its bindable id; null is accepted
   * and makes the icon and agreement clicks do nothing.
   */
  public abstract void setClickProxy(@Nullable AgreementView.ClickProxy clickProxy);

  @Nullable
  public AgreementView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so root provides layout params and the view is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<WidgetOrderAgreementBinding>inflateInternal(inflater, R.layout.widget_order_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<WidgetOrderAgreementBinding>inflateInternal(inflater, R.layout.widget_order_agreement, null, false, component);
  }

  @NonNull
  public static WidgetOrderAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one view was inflated from for the lookup and cast to hold.
    return (WidgetOrderAgreementBinding)bind(component, view, R.layout.widget_order_agreement);
  }
}
