/*
 * Exposes the views of the wait-pay order layout as typed fields, including custom order widgets
 * for pay info, pay method and payment confirmation, plus the included toolbar binding. It also
 * carries the fragment's ClickProxy as a bindable variable. Instances come from the inflate
 * overloads, which inflate R.layout.order_wait_pay_fragment through ViewDataBinding, or from bind
 * on a root that is already inflated. Either way, ViewDataBinding builds the concrete subclass,
 * which passes each located view into the protected constructor in parameter order.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;
import cn.net.evdavan.ui.widget.order.PayInfoView;
import cn.net.evdavan.ui.widget.order.PayMethodView;

import com.google.android.material.chip.Chip;

public abstract class OrderWaitPayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aliasCompanyName;

  /**
   * The field is typed as a Chip, not a plain button, and the subclass attaches one of its two
   * click listeners to it.
   */
  @NonNull
  public final Chip cancelPay;

  /**
   * The field is held with the project's own widget type, so callers can use the widget's methods
   * without a cast; payInfo and payMethod work the same way.
   */
  @NonNull
  public final ConfirmPayView confirmPayView;

  @NonNull
  public final TextView depositTypeText;

  @NonNull
  public final TextView depositTypeValue;

  @NonNull
  public final TextView forfeitText;

  @NonNull
  public final TextView forfeitValue;

  @NonNull
  public final TextView goodsTypeName;

  @NonNull
  public final RelativeLayout layoutCancel;

  @NonNull
  public final TextView leaseTermText;

  @NonNull
  public final TextView leaseTermValue;

  @NonNull
  public final TextView overdueContent;

  /**
   * This container holds the overdueTitle, overdueContent and overdueRule text views as separate
   * fields, so callers can toggle the whole block or fill each line.
   */
  @NonNull
  public final LinearLayout overdueInfo;

  @NonNull
  public final TextView overdueRule;

  @NonNull
  public final TextView overdueTitle;

  @NonNull
  public final PayInfoView payInfo;

  @NonNull
  public final PayMethodView payMethod;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final TextView payMoneyValue;

  @NonNull
  public final TextView payTypeTitle;

  @NonNull
  public final TextView payTypeValue;

  /**
   * The container and its value text, remainValue, are exposed separately, so the block can be
   * hidden as a unit while the text is still set on its own.
   */
  @NonNull
  public final LinearLayout remainLayout;

  @NonNull
  public final TextView remainValue;

  @NonNull
  public final TextView rentNoText;

  @NonNull
  public final TextView rentNoValue;

  @NonNull
  public final TextView rentUserText;

  @NonNull
  public final TextView rentUserValue;

  /**
   * This is the scrolling container for the order details, kept as a field so callers can reach
   * its scroll position.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RelativeLayout waitContent;

  /**
   * This is the binding of the included toolbar layout. The subclass sets its title and lifecycle
   * owner through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding waitPayToolbar;

  /**
   * It stays null until the fragment calls setClickProxy, and the subclass reads it each time a
   * bound view is clicked.
   */
  @Bindable
  protected OrderWaitPayFragment.ClickProxy mClickProxy;

  /**
   * The constructor only stores references. Its 30 view and binding arguments must arrive in
   * exactly this order, because the subclass passes them by position from its bindings array.
   */
  protected OrderWaitPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aliasCompanyName, Chip cancelPay, ConfirmPayView confirmPayView, TextView depositTypeText,
      TextView depositTypeValue, TextView forfeitText, TextView forfeitValue, TextView goodsTypeName,
      RelativeLayout layoutCancel, TextView leaseTermText, TextView leaseTermValue,
      TextView overdueContent, LinearLayout overdueInfo, TextView overdueRule, TextView overdueTitle,
      PayInfoView payInfo, PayMethodView payMethod, TextView payMoneyText, TextView payMoneyValue,
      TextView payTypeTitle, TextView payTypeValue, LinearLayout remainLayout, TextView remainValue,
      TextView rentNoText, TextView rentNoValue, TextView rentUserText, TextView rentUserValue,
      NestedScrollView scrollContent, RelativeLayout waitContent, ToolbarLayoutBinding waitPayToolbar) {
    // The subclass passes 1 as _localFieldCount, which is the one observed field: the included
    // toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasCompanyName = aliasCompanyName;
    this.cancelPay = cancelPay;
    this.confirmPayView = confirmPayView;
    this.depositTypeText = depositTypeText;
    this.depositTypeValue = depositTypeValue;
    this.forfeitText = forfeitText;
    this.forfeitValue = forfeitValue;
    this.goodsTypeName = goodsTypeName;
    this.layoutCancel = layoutCancel;
    this.leaseTermText = leaseTermText;
    this.leaseTermValue = leaseTermValue;
    this.overdueContent = overdueContent;
    this.overdueInfo = overdueInfo;
    this.overdueRule = overdueRule;
    this.overdueTitle = overdueTitle;
    this.payInfo = payInfo;
    this.payMethod = payMethod;
    this.payMoneyText = payMoneyText;
    this.payMoneyValue = payMoneyValue;
    this.payTypeTitle = payTypeTitle;
    this.payTypeValue = payTypeValue;
    this.remainLayout = remainLayout;
    this.remainValue = remainValue;
    this.rentNoText = rentNoText;
    this.rentNoValue = rentNoValue;
    this.rentUserText = rentUserText;
    this.rentUserValue = rentUserValue;
    this.scrollContent = scrollContent;
    this.waitContent = waitContent;
    this.waitPayToolbar = waitPayToolbar;
  }

  /**
   * This is abstract so the concrete binding can mark itself dirty and notify observers whenever
   * the proxy changes.
   */
  public abstract void setClickProxy(@Nullable OrderWaitPayFragment.ClickProxy clickProxy);

  @Nullable
  public OrderWaitPayFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static OrderWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what lets ViewDataBinding choose the concrete binding class for
    // this layout.
    return ViewDataBinding.<OrderWaitPayFragmentBinding>inflateInternal(inflater, R.layout.order_wait_pay_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderWaitPayFragmentBinding>inflateInternal(inflater, R.layout.order_wait_pay_fragment, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed by
   * R.layout.order_wait_pay_fragment.
   */
  public static OrderWaitPayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderWaitPayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderWaitPayFragmentBinding)bind(component, view, R.layout.order_wait_pay_fragment);
  }
}
