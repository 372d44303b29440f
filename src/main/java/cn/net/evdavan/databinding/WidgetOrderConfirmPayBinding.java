/*
 * Declares the five typed view handles and the clickProxy variable for the
 * widget_order_confirm_pay layout, and the static inflate and bind entry points. Overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The subclass provides setClickProxy and attaches
 * the button clicks.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;

/**
 * Binding for widget_order_confirm_pay, with the variable clickProxy.
 */
public abstract class WidgetOrderConfirmPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView functionButton;

  @NonNull
  public final TextView moneyDesc;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final View payButtonContent;

  @NonNull
  public final TextView paySureTotalMoney;

  /**
   * Null until setClickProxy runs; the click handlers in the implementation read it at tap time.
   */
  @Bindable
  protected ConfirmPayView.ClickProxy mClickProxy;

  /**
   * The views are stored as received; their order must match what the implementation passes from
   * its slots.
   */
  protected WidgetOrderConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView functionButton, TextView moneyDesc, TextView payButton, View payButtonContent,
      TextView paySureTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionButton = functionButton;
    this.moneyDesc = moneyDesc;
    this.payButton = payButton;
    this.payButtonContent = payButtonContent;
    this.paySureTotalMoney = paySureTotalMoney;
  }

  /**
   * The implementation stores the value, raises dirty flag 0x1 and requests a rebind.
   */
  public abstract void setClickProxy(@Nullable ConfirmPayView.ClickProxy clickProxy);

  @Nullable
  public ConfirmPayView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Adds the inflated view to root when attachToRoot is true, through LayoutInflater.
   */
  @NonNull
  public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderConfirmPayBinding>inflateInternal(inflater, R.layout.widget_order_confirm_pay, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderConfirmPayBinding>inflateInternal(inflater, R.layout.widget_order_confirm_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  @NonNull
  public static WidgetOrderConfirmPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type.
   */
  @NonNull
  @Deprecated
  public static WidgetOrderConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetOrderConfirmPayBinding)bind(component, view, R.layout.widget_order_confirm_pay);
  }
}
