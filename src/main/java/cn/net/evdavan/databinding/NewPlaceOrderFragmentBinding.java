/*
 * Declares the view fields of the new_place_order_fragment layout, which holds order widgets
 * (battery, deposit, rent type, term, coupon, payment, help-pay and confirm views) in a
 * NestedScrollView, plus an included toolbar exposed as its own ToolbarLayoutBinding. The variable
 * declared here, a NewPlaceOrderFragment.ClickProxy, lives in the @Bindable field mClickProxy. The
 * subclass implements setClickProxy, and getClickProxy returns the stored value. Static inflate
 * and bind overloads create the binding for this layout id, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.NewPlaceOrderFragment;
import cn.net.evdavan.ui.widget.order.BatteryInfoView;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;
import cn.net.evdavan.ui.widget.order.DepositTypeView;
import cn.net.evdavan.ui.widget.order.HelpPayView;
import cn.net.evdavan.ui.widget.order.PayInfoView;
import cn.net.evdavan.ui.widget.order.PayMethodView;
import cn.net.evdavan.ui.widget.order.RentCouponView;
import cn.net.evdavan.ui.widget.order.RentTermView;
import cn.net.evdavan.ui.widget.order.RentTypeView;

public abstract class NewPlaceOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final BatteryInfoView batteryInfo;

  @NonNull
  public final ConfirmPayView confirmPayView;

  @NonNull
  public final DepositTypeView depositType;

  @NonNull
  public final HelpPayView helpPayView;

  @NonNull
  public final PayInfoView payInfo;

  @NonNull
  public final PayMethodView payMethod;

  /**
   * Unlike the other fields this is a nested binding, not a view; reach the toolbar's views
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding placeOrderToolbar;

  @NonNull
  public final TextView protocolTimes;

  @NonNull
  public final RentCouponView rentCoupon;

  @NonNull
  public final RentTermView rentTerm;

  @NonNull
  public final RentTypeView rentType;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Only setClickProxy in the subclass writes this field; it is null until a proxy is set.
   */
  @Bindable
  protected NewPlaceOrderFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 for the included toolbar
   * binding.
   */
  protected NewPlaceOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTitle, BatteryInfoView batteryInfo, ConfirmPayView confirmPayView,
      DepositTypeView depositType, HelpPayView helpPayView, PayInfoView payInfo,
      PayMethodView payMethod, ToolbarLayoutBinding placeOrderToolbar, TextView protocolTimes,
      RentCouponView rentCoupon, RentTermView rentTerm, RentTypeView rentType,
      NestedScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitle = agreementTitle;
    this.batteryInfo = batteryInfo;
    this.confirmPayView = confirmPayView;
    this.depositType = depositType;
    this.helpPayView = helpPayView;
    this.payInfo = payInfo;
    this.payMethod = payMethod;
    this.placeOrderToolbar = placeOrderToolbar;
    this.protocolTimes = protocolTimes;
    this.rentCoupon = rentCoupon;
    this.rentTerm = rentTerm;
    this.rentType = rentType;
    this.scrollContent = scrollContent;
  }

  /**
   * Each implementation decides whether storing the proxy also schedules a rebind.
   */
  public abstract void setClickProxy(@Nullable NewPlaceOrderFragment.ClickProxy clickProxy);

  @Nullable
  public NewPlaceOrderFragment.ClickProxy getClickProxy() {
    // Returns null if setClickProxy was never called.
    return mClickProxy;
  }

  @NonNull
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<NewPlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.new_place_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view has no layout parameters until the caller adds
    // it.
    return ViewDataBinding.<NewPlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.new_place_order_fragment, null, false, component);
  }

  public static NewPlaceOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPlaceOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of new_place_order_fragment for the cast to hold.
    return (NewPlaceOrderFragmentBinding)bind(component, view, R.layout.new_place_order_fragment);
  }
}
