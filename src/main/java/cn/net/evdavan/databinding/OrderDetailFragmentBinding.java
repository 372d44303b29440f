/*
 * Holds typed references to the views with ids in the order-detail screen layout, to the included
 * toolbar binding, and to three bound variables: an event proxy, a view model and a Context.
 * Instances come from the static inflate and bind methods, which pass the layout resource
 * order_detail_fragment to ViewDataBinding and return a concrete subclass. That subclass supplies
 * the views to the protected constructor, which copies them into final fields. The variable
 * setters are abstract, so the subclass decides when values are applied and how changes reach the
 * views. The getters here only return what was last stored.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.CircularProgress;
import cn.net.evdavan.ui.component.order.OrderDetailFragment;
import cn.net.evdavan.ui.component.order.OrderDetailViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryInfoCl;

  @NonNull
  public final TextView batteryNumber;

  @NonNull
  public final CircularProgress batteryPercentageLayout;

  @NonNull
  public final TextView batteryType;

  /**
   * This class sets no adapter on the list, so the code that shows its rows must attach one.
   */
  @NonNull
  public final RecyclerView batteryUsageList;

  @NonNull
  public final TextView buttonCustom;

  @NonNull
  public final TextView buttonDeposit;

  @NonNull
  public final TextView buttonReturn;

  @NonNull
  public final ConstraintLayout callCl;

  @NonNull
  public final ConstraintLayout clTotalMoney;

  @NonNull
  public final Chip invoice;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView leaseTitle;

  /**
   * Typed only as a plain View, so only general View properties such as visibility or background
   * can be reached through this field.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView lossService;

  @NonNull
  public final TextView lossServiceTxt;

  @NonNull
  public final ConstraintLayout navigationToNewReturn;

  @NonNull
  public final LinearLayout onlineService;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final ConstraintLayout orderInfoCl;

  @NonNull
  public final TextView orderLeaseTerm;

  @NonNull
  public final TextView orderLeaseTermTxt;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberTxt;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderStateTxt;

  @NonNull
  public final TextView overdueContent;

  @NonNull
  public final LinearLayout overdueInfo;

  @NonNull
  public final TextView overdueRule;

  @NonNull
  public final TextView overdueTitle;

  @NonNull
  public final MaterialCardView payButtonContent;

  @NonNull
  public final TextView payDeposit;

  @NonNull
  public final TextView payDepositTxt;

  @NonNull
  public final ConstraintLayout payInfoCl;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView returnStep;

  @NonNull
  public final TextView selfReturnBattery;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameTxt;

  @NonNull
  public final LinearLayout shopPhone;

  @NonNull
  public final TextView shopReturnBattery;

  @NonNull
  public final View splineLine1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvCurrentStateText;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * This is the binding of an included layout rather than a view. Its inner views are reached
   * through this object, and its root view through getRoot().
   */
  @NonNull
  public final ToolbarLayoutBinding orderToolbar;

  /**
   * Holds the last value passed to setEventProxy, and is null until one is set.
   */
  @Bindable
  protected OrderDetailFragment.EventProxy mEventProxy;

  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * A Context kept as a bound variable. The binding keeps that Context referenced until it is
   * replaced by another value or null.
   */
  @Bindable
  protected Context mContext;

  /**
   * Arguments are positional, and many share the TextView type, so swapping two still compiles but
   * binds the wrong views. orderToolbar comes between orderStateTxt and overdueContent, which is
   * not where it sits among the fields.
   */
  protected OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batteryInfoCl, TextView batteryNumber,
      CircularProgress batteryPercentageLayout, TextView batteryType, RecyclerView batteryUsageList,
      TextView buttonCustom, TextView buttonDeposit, TextView buttonReturn,
      ConstraintLayout callCl, ConstraintLayout clTotalMoney, Chip invoice, ImageView ivArrowRight,
      TextView leaseTitle, View line5, View line6, TextView lossService, TextView lossServiceTxt,
      ConstraintLayout navigationToNewReturn, LinearLayout onlineService, TextView orderDetailTitle,
      ConstraintLayout orderInfoCl, TextView orderLeaseTerm, TextView orderLeaseTermTxt,
      TextView orderNumber, TextView orderNumberTxt, TextView orderState, TextView orderStateTxt,
      ToolbarLayoutBinding orderToolbar,
      TextView overdueContent, LinearLayout overdueInfo, TextView overdueRule,
      TextView overdueTitle, MaterialCardView payButtonContent, TextView payDeposit,
      TextView payDepositTxt, ConstraintLayout payInfoCl, TextView payTitle, TextView returnStep,
      TextView selfReturnBattery, TextView shopName, TextView shopNameTxt, LinearLayout shopPhone,
      TextView shopReturnBattery, View splineLine1, TextView textview1, TextView tvCurrentStateText,
      TextView tvProtocols, TextView tvTotalMoney) {
    // _localFieldCount is the number of observable fields, such as included bindings, that the
    // subclass watches through the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryInfoCl = batteryInfoCl;
    this.batteryNumber = batteryNumber;
    this.batteryPercentageLayout = batteryPercentageLayout;
    this.batteryType = batteryType;
    this.batteryUsageList = batteryUsageList;
    this.buttonCustom = buttonCustom;
    this.buttonDeposit = buttonDeposit;
    this.buttonReturn = buttonReturn;
    this.callCl = callCl;
    this.clTotalMoney = clTotalMoney;
    this.invoice = invoice;
    this.ivArrowRight = ivArrowRight;
    this.leaseTitle = leaseTitle;
    this.line5 = line5;
    this.line6 = line6;
    this.lossService = lossService;
    this.lossServiceTxt = lossServiceTxt;
    this.navigationToNewReturn = navigationToNewReturn;
    this.onlineService = onlineService;
    this.orderDetailTitle = orderDetailTitle;
    this.orderInfoCl = orderInfoCl;
    this.orderLeaseTerm = orderLeaseTerm;
    this.orderLeaseTermTxt = orderLeaseTermTxt;
    this.orderNumber = orderNumber;
    this.orderNumberTxt = orderNumberTxt;
    this.orderState = orderState;
    this.orderStateTxt = orderStateTxt;
    this.overdueContent = overdueContent;
    this.overdueInfo = overdueInfo;
    this.overdueRule = overdueRule;
    this.overdueTitle = overdueTitle;
    this.payButtonContent = payButtonContent;
    this.payDeposit = payDeposit;
    this.payDepositTxt = payDepositTxt;
    this.payInfoCl = payInfoCl;
    this.payTitle = payTitle;
    this.returnStep = returnStep;
    this.selfReturnBattery = selfReturnBattery;
    this.shopName = shopName;
    this.shopNameTxt = shopNameTxt;
    this.shopPhone = shopPhone;
    this.shopReturnBattery = shopReturnBattery;
    this.splineLine1 = splineLine1;
    this.textview1 = textview1;
    this.tvCurrentStateText = tvCurrentStateText;
    this.tvProtocols = tvProtocols;
    this.tvTotalMoney = tvTotalMoney;
    this.orderToolbar = orderToolbar;
  }

  /**
   * The setter accepts null, but the getter below is not marked nullable. Callers of getEventProxy
   * must still expect null until a value is set, and the same holds for getVm and getContext.
   */
  public abstract void setEventProxy(@Nullable OrderDetailFragment.EventProxy eventProxy);

  public OrderDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  public OrderDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setContext(@Nullable Context context);

  public Context getContext() {
    return mContext;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library to inflate order_detail_fragment and return its binding. The
    // component is passed on unchanged.
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static OrderDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (OrderDetailFragmentBinding)bind(component, view, R.layout.order_detail_fragment);
  }
}
