/*
 * Declares the typed view handles and the clickProxy variable for the widget_order_card_folded
 * layout, plus the static ways to get a binding for it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding. A subclass supplies setClickProxy and the binding work, and the view fields
 * are final and fixed at construction.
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
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView;

/**
 * Binding for widget_order_card_folded, with the variable clickProxy.
 */
public abstract class WidgetOrderCardFoldedBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryElectricity;

  @NonNull
  public final TextView exitLeaseWaitPay;

  @NonNull
  public final View headerWaitActivate;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final TextView rentRemainText;

  /**
   * Read by getClickProxy and by click handling in the implementation; it stays null until
   * setClickProxy is called and may be set back to null.
   */
  @Bindable
  protected OrderCardFoldedView.ClickProxy mClickProxy;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five views arrive already resolved from
   * the inflated layout and are stored as received.
   */
  protected WidgetOrderCardFoldedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryElectricity, TextView exitLeaseWaitPay, View headerWaitActivate,
      ImageView ivCharge, TextView rentRemainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryElectricity = batteryElectricity;
    this.exitLeaseWaitPay = exitLeaseWaitPay;
    this.headerWaitActivate = headerWaitActivate;
    this.ivCharge = ivCharge;
    this.rentRemainText = rentRemainText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setClickProxy(@Nullable OrderCardFoldedView.ClickProxy clickProxy);

  @Nullable
  public OrderCardFoldedView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot true, LayoutInflater also adds the inflated view to root.
   */
  @NonNull
  public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderCardFoldedBinding>inflateInternal(inflater, R.layout.widget_order_card_folded, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from one.
   */
  @NonNull
  public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderCardFoldedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetOrderCardFoldedBinding>inflateInternal(inflater, R.layout.widget_order_card_folded, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static WidgetOrderCardFoldedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetOrderCardFoldedBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetOrderCardFoldedBinding)bind(component, view, R.layout.widget_order_card_folded);
  }
}
