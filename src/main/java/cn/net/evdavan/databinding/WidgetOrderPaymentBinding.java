/*
 * Declares the data-binding base for widget_order_payment: three views and a bindable clickProxy
 * of type PaymentView.ClickProxy. The constructor takes views that a subclass resolves and records
 * them in public fields. The static inflate and bind overloads all funnel into ViewDataBinding,
 * with the non-deprecated ones supplying DataBindingUtil's default component. setClickProxy is
 * left abstract, so storing the proxy and scheduling a rebind are the subclass's job.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.PaymentView;

/**
 * Binding for widget_order_payment, with the variable clickProxy.
 */
public abstract class WidgetOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderAmountDetailArrow;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payTotalMoney;

  @Bindable
  protected PaymentView.ClickProxy mClickProxy;

  protected WidgetOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderAmountDetailArrow, TextView payButton, TextView payTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderAmountDetailArrow = orderAmountDetailArrow;
    this.payButton = payButton;
    this.payTotalMoney = payTotalMoney;
  }

  /**
   * Implementations are expected to store the proxy in mClickProxy, since getClickProxy returns
   * only that field.
   */
  public abstract void setClickProxy(@Nullable PaymentView.ClickProxy clickProxy);

  @Nullable
  public PaymentView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static WidgetOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call fixes the return type, so no cast is needed; attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<WidgetOrderPaymentBinding>inflateInternal(inflater, R.layout.widget_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderPaymentBinding>inflateInternal(inflater, R.layout.widget_order_payment, null, false, component);
  }

  @NonNull
  public static WidgetOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for widget_order_payment is of
    // this type.
    return (WidgetOrderPaymentBinding)bind(component, view, R.layout.widget_order_payment);
  }
}
