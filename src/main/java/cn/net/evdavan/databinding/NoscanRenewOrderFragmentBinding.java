/*
 * Gives typed access to the views of the renew-order screen layout and holds three bound
 * variables: a click proxy, a view model and a title. The static inflate methods build an instance
 * from the layout resource noscan_renew_order_fragment through ViewDataBinding, and the bind
 * methods do the same for a view that is already inflated. The concrete subclass below finds the
 * views and passes them to the constructor, which stores them in final fields. The setters are
 * abstract, so the subclass decides which values schedule a rebind; only the title is copied into
 * the included toolbar.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.renew.NewRenewViewModel;
import cn.net.evdavan.ui.component.order.renew.NoScanRenewOrderFragment;
import cn.net.evdavan.ui.widget.order.AgreementView;
import cn.net.evdavan.ui.widget.order.AmountDetailView;
import cn.net.evdavan.ui.widget.order.CityInfoView;
import cn.net.evdavan.ui.widget.order.CouponView;
import cn.net.evdavan.ui.widget.order.DepositModeView;
import cn.net.evdavan.ui.widget.order.HelpPayView;
import cn.net.evdavan.ui.widget.order.NewBatteryInfoView;
import cn.net.evdavan.ui.widget.order.OverdueView;
import cn.net.evdavan.ui.widget.order.PaymentView;
import cn.net.evdavan.ui.widget.order.ServiceModeView;

public abstract class NoscanRenewOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AgreementView agreement;

  @NonNull
  public final AmountDetailView amountDetailView;

  @NonNull
  public final NewBatteryInfoView batteryInfoView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CityInfoView cityInfo;

  @NonNull
  public final PaymentView confirmPayView;

  @NonNull
  public final DepositModeView depositType;

  @NonNull
  public final HelpPayView helpPayView;

  @NonNull
  public final OverdueView overdueView;

  @NonNull
  public final CouponView rentCoupon;

  @NonNull
  public final ServiceModeView rentType;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * This is the binding of the included toolbar layout, not a plain view. Its title is set from
   * this binding's title variable when bindings run.
   */
  @NonNull
  public final ToolbarLayoutBinding placeOrderToolbar;

  /**
   * Holds the last value given to setClickProxy, which may be null. The getter below returns it
   * unchanged.
   */
  @Bindable
  protected NoScanRenewOrderFragment.ClickProxy mClickProxy;

  @Bindable
  protected NewRenewViewModel mVm;

  @Bindable
  protected String mTitle;

  /**
   * Arguments are positional. The toolbar binding comes between overdueView and rentCoupon, which
   * is not the order of the fields above, so subclasses must pass the views in exactly this order.
   */
  protected NoscanRenewOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgreementView agreement, AmountDetailView amountDetailView, NewBatteryInfoView batteryInfoView,
      LinearLayout bottomLayout, CityInfoView cityInfo, PaymentView confirmPayView,
      DepositModeView depositType, HelpPayView helpPayView, OverdueView overdueView,
      ToolbarLayoutBinding placeOrderToolbar, CouponView rentCoupon, ServiceModeView rentType,
      NestedScrollView scrollContent) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. The
    // implementation below passes 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.amountDetailView = amountDetailView;
    this.batteryInfoView = batteryInfoView;
    this.bottomLayout = bottomLayout;
    this.cityInfo = cityInfo;
    this.confirmPayView = confirmPayView;
    this.depositType = depositType;
    this.helpPayView = helpPayView;
    this.overdueView = overdueView;
    this.placeOrderToolbar = placeOrderToolbar;
    this.rentCoupon = rentCoupon;
    this.rentType = rentType;
    this.scrollContent = scrollContent;
  }

  public abstract void setClickProxy(@Nullable NoScanRenewOrderFragment.ClickProxy clickProxy);

  @Nullable
  public NoScanRenewOrderFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable NewRenewViewModel vm);

  @Nullable
  public NewRenewViewModel getVm() {
    return mVm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static NoscanRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoscanRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoscanRenewOrderFragmentBinding>inflateInternal(inflater, R.layout.noscan_renew_order_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static NoscanRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoscanRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoscanRenewOrderFragmentBinding>inflateInternal(inflater, R.layout.noscan_renew_order_fragment, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one, using the default binding
   * component.
   */
  public static NoscanRenewOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoscanRenewOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, which is why the result is cast to
    // this class.
    return (NoscanRenewOrderFragmentBinding)bind(component, view, R.layout.noscan_renew_order_fragment);
  }
}
