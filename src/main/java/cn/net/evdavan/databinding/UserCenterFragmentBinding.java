/*
 * Declares the typed binding for the user_center_fragment layout. It holds public final references
 * to the screen's text rows, their arrow icons, guidelines, banner views and an included toolbar
 * binding, plus three bindable variables: a click proxy, a user view model and a user-center view
 * model. The constructor only stores the views it receives; the concrete subclass decides which
 * views show bound values. Setters for the three variables are abstract, getters return the stored
 * fields, and the static inflate and bind overloads resolve the layout through ViewDataBinding and
 * cast the result to this type.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.UserViewModel;
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment;
import cn.net.evdavan.ui.component.usercenter.UserCenterViewModel;
import cn.net.evdavan.ui.widget.BannerView;

public abstract class UserCenterFragmentBinding extends ViewDataBinding {
  /**
   * Most rows pair a TextView with an ImageView whose name ends in More; both are fixed at
   * construction and marked non-null.
   */
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView aboutUsMore;

  @NonNull
  public final TextView accountSecurity;

  @NonNull
  public final ImageView accountSecurityMore;

  @NonNull
  public final TextView balance;

  /**
   * Typed only as View, so callers get just View methods unless they cast.
   */
  @NonNull
  public final View bannerPlaceholder;

  /**
   * The custom BannerView inside the banner area; bannerPlaceholder is a separate plain View.
   */
  @NonNull
  public final BannerView bannerSwiper;

  /**
   * Also typed only as View, like bannerPlaceholder and placeHolderView.
   */
  @NonNull
  public final View btnDebug;

  @NonNull
  public final LinearLayout certificationStateLayout;

  @NonNull
  public final TextView changeBatteryModel;

  @NonNull
  public final ImageView changeBatteryModelMore;

  @NonNull
  public final TextView changeBatteryType;

  @NonNull
  public final ImageView changeBatteryTypeMore;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ImageView changePhoneMore;

  @NonNull
  public final TextView channelExtend;

  @NonNull
  public final ImageView channelExtendMore;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final TextView coupon;

  /**
   * start, end, verticalGuideLine and verticalGuideLine2 are ConstraintLayout guidelines; they
   * hold no data and only anchor other views.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView historyOrder;

  @NonNull
  public final ImageView historyOrderMore;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView netDiagnostics;

  @NonNull
  public final ImageView netDiagnosticsMore;

  @NonNull
  public final View placeHolderView;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView switchMessage;

  @NonNull
  public final ImageView switchMessageMore;

  /**
   * The included toolbar is held as its own ToolbarLayoutBinding rather than a view, so its title
   * is set through that binding's setTitle and its views are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userAmountLayout;

  @NonNull
  public final ImageView userAvatar;

  /**
   * The ConstraintLayout that holds the banner views.
   */
  @NonNull
  public final ConstraintLayout userCenterBanner;

  @NonNull
  public final LinearLayout userCouponLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * The value last passed to setClickProxy; getClickProxy returns it, and it may be null.
   */
  @Bindable
  protected UserCenterFragment.ClickProxy mClickProxy;

  /**
   * The user view model last passed to setUserVM; it may be null.
   */
  @Bindable
  protected UserViewModel mUserVM;

  /**
   * The page's own view model last passed to setVm; it may be null.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * The parameters follow the field order, so a subclass must pass its mapped views in exactly
   * this sequence. A swapped pair of the same type would compile but point the fields at the wrong
   * views.
   */
  protected UserCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, ImageView aboutUsMore, TextView accountSecurity,
      ImageView accountSecurityMore, TextView balance, View bannerPlaceholder,
      BannerView bannerSwiper, View btnDebug, LinearLayout certificationStateLayout,
      TextView changeBatteryModel, ImageView changeBatteryModelMore, TextView changeBatteryType,
      ImageView changeBatteryTypeMore, TextView changePhone, ImageView changePhoneMore,
      TextView channelExtend, ImageView channelExtendMore, TextView checkUpdate, TextView coupon,
      Guideline end, TextView historyOrder, ImageView historyOrderMore, LinearLayout llUserInfo,
      TextView loginRegister, TextView logoutBtn, TextView netDiagnostics,
      ImageView netDiagnosticsMore, View placeHolderView, Guideline start, TextView switchMessage,
      ImageView switchMessageMore, ToolbarLayoutBinding toolbar, TextView tvUserName,
      LinearLayout userAmountLayout, ImageView userAvatar, ConstraintLayout userCenterBanner,
      LinearLayout userCouponLayout, TextView version, Guideline verticalGuideLine,
      Guideline verticalGuideLine2) {
    // The local field count goes to the superclass, which sizes its tracking of observed fields
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsMore = aboutUsMore;
    this.accountSecurity = accountSecurity;
    this.accountSecurityMore = accountSecurityMore;
    this.balance = balance;
    this.bannerPlaceholder = bannerPlaceholder;
    this.bannerSwiper = bannerSwiper;
    this.btnDebug = btnDebug;
    this.certificationStateLayout = certificationStateLayout;
    this.changeBatteryModel = changeBatteryModel;
    this.changeBatteryModelMore = changeBatteryModelMore;
    this.changeBatteryType = changeBatteryType;
    this.changeBatteryTypeMore = changeBatteryTypeMore;
    this.changePhone = changePhone;
    this.changePhoneMore = changePhoneMore;
    this.channelExtend = channelExtend;
    this.channelExtendMore = channelExtendMore;
    this.checkUpdate = checkUpdate;
    this.coupon = coupon;
    this.end = end;
    this.historyOrder = historyOrder;
    this.historyOrderMore = historyOrderMore;
    this.llUserInfo = llUserInfo;
    this.loginRegister = loginRegister;
    this.logoutBtn = logoutBtn;
    this.netDiagnostics = netDiagnostics;
    this.netDiagnosticsMore = netDiagnosticsMore;
    this.placeHolderView = placeHolderView;
    this.start = start;
    this.switchMessage = switchMessage;
    this.switchMessageMore = switchMessageMore;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
    this.userAmountLayout = userAmountLayout;
    this.userAvatar = userAvatar;
    this.userCenterBanner = userCenterBanner;
    this.userCouponLayout = userCouponLayout;
    this.version = version;
    this.verticalGuideLine = verticalGuideLine;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  /**
   * Subclasses store the proxy and schedule a rebind; the base class only declares the setter.
   */
  public abstract void setClickProxy(@Nullable UserCenterFragment.ClickProxy clickProxy);

  @Nullable
  public UserCenterFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Same rule as setClickProxy, applied to the user view model.
   */
  public abstract void setUserVM(@Nullable UserViewModel userVM);

  @Nullable
  public UserViewModel getUserVM() {
    return mUserVM;
  }

  /**
   * Same rule again, for the page's view model.
   */
  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires that user_center_fragment resolves to a subclass of this type.
    return (UserCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_center_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached, so the caller must add it to
    // a container.
    return (UserCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_center_fragment, null, false, component);
  }

  public static UserCenterFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from user_center_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a
    // UserCenterFragmentBinding.
    return (UserCenterFragmentBinding)bind(component, view, R.layout.user_center_fragment);
  }
}
