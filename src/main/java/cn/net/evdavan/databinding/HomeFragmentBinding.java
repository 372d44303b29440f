/*
 * Holds typed, final references to the views of R.layout.home_fragment, the binding of an included
 * toolbar layout and three bindable variables. The inflate and bind entry points sit on
 * ViewDataBinding. Each overload without a component fills in DataBindingUtil's default component
 * and calls the deprecated overload that takes one. That overload then calls inflateInternal or
 * bind with the layout id. A subclass supplies every view to the protected constructor and
 * implements the three abstract setters. The getters only return the protected fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.UserViewModel;
import cn.net.evdavan.ui.component.home.HomeFragment;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for home_fragment, with the variables clickProxy, context and userVM.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityActionTv;

  @NonNull
  public final LinearLayout bikeLeaseLayout;

  @NonNull
  public final MaterialCardView cabinetContent;

  @NonNull
  public final TextView certificationStateText;

  @NonNull
  public final MaterialCardView certificationStateView;

  @NonNull
  public final MaterialCardView changeModelBanner;

  @NonNull
  public final TextView changeModelDescriptionTv;

  @NonNull
  public final TextView changeModelTv;

  @NonNull
  public final LinearLayout clBannerLayout;

  @NonNull
  public final ConstraintLayout clExtendEntrance;

  @NonNull
  public final TextView damagesDescriptionTv;

  @NonNull
  public final MaterialCardView damagesLayout;

  @NonNull
  public final TextView damagesTv;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View emptyCloseView;

  @NonNull
  public final CoordinatorLayout emptyView;

  @NonNull
  public final MaterialCardView exchangeBtn;

  @NonNull
  public final View exchangeFrame;

  @NonNull
  public final ShapeableImageView extendIcon;

  @NonNull
  public final TextView faceVerifiedStateText;

  @NonNull
  public final TextView faceVerifiedTv;

  @NonNull
  public final MaterialCardView faceVerifyStateView;

  /**
   * The field gives access to the container view only; the fragment it hosts must be looked up
   * through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView fcBottom;

  @NonNull
  public final ConstraintLayout floatActivity;

  @NonNull
  public final ConstraintLayout floatActivityPackLayout;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view, so
   * the toolbar's own views are reached through it.
   */
  @NonNull
  public final HomeToolbarLayoutBinding homeToolbar;

  @NonNull
  public final LinearLayout iconBox;

  @NonNull
  public final ImageView iconCrossCityCard;

  @NonNull
  public final ImageView iconInviteActivityEntry;

  @NonNull
  public final ImageView iconMallInlet;

  @NonNull
  public final ShapeableImageView ivExtendBanner;

  @NonNull
  public final ImageView ivIconCabinet;

  @NonNull
  public final ImageView ivIconEmptyDoorCabinet;

  @NonNull
  public final ImageView ivIconShop;

  @NonNull
  public final ImageView leaseIcon;

  @NonNull
  public final LinearLayout llCabinetIconLayout;

  @NonNull
  public final LinearLayout llEmptyDoorCabinetIconLayout;

  @NonNull
  public final LinearLayout llShopIconLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final MaterialCardView loginBanner;

  @NonNull
  public final TextView loginDescriptionTv;

  @NonNull
  public final TextView loginTv;

  /**
   * Typed as the project's CosMapView, so its own methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final CosMapView map;

  @NonNull
  public final MaterialCardView mcRenewBannerLayout;

  @NonNull
  public final LinearLayout myBattery;

  /**
   * Another fragment container; as with fcBottom, the field refers to the container, not to the
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView orderListFragment;

  @NonNull
  public final TextView positionDescriptionTv;

  @NonNull
  public final MaterialCardView positionTitle;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final MaterialCardView refreshLayout;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final View splineLineView1;

  @NonNull
  public final View splineLineView2;

  @NonNull
  public final TextView tvIconCabinetText;

  @NonNull
  public final TextView tvIconEmptyDoorCabinetText;

  @NonNull
  public final TextView tvIconShopText;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvRenewBannerText;

  @NonNull
  public final TextView verifiedTv;

  @Bindable
  protected HomeFragment.ClickProxy mClickProxy;

  /**
   * Separate from the root view's context: getContext below returns this field, which is null
   * until something assigns it.
   */
  @Bindable
  protected Context mContext;

  /**
   * Starts null like the other variables, so any code reading it through getUserVM must handle
   * null.
   */
  @Bindable
  protected UserViewModel mUserVM;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores each view under the field of the same name. It does no lookup itself, so the caller
   * must pass the views in exactly this parameter order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityActionTv, LinearLayout bikeLeaseLayout, MaterialCardView cabinetContent,
      TextView certificationStateText, MaterialCardView certificationStateView,
      MaterialCardView changeModelBanner, TextView changeModelDescriptionTv, TextView changeModelTv,
      LinearLayout clBannerLayout, ConstraintLayout clExtendEntrance, TextView damagesDescriptionTv,
      MaterialCardView damagesLayout, TextView damagesTv, View emptyCloseView,
      CoordinatorLayout emptyView, MaterialCardView exchangeBtn, View exchangeFrame,
      ShapeableImageView extendIcon, TextView faceVerifiedStateText, TextView faceVerifiedTv,
      MaterialCardView faceVerifyStateView, FragmentContainerView fcBottom,
      ConstraintLayout floatActivity, ConstraintLayout floatActivityPackLayout,
      HomeToolbarLayoutBinding homeToolbar, LinearLayout iconBox, ImageView iconCrossCityCard,
      ImageView iconInviteActivityEntry, ImageView iconMallInlet, ShapeableImageView ivExtendBanner,
      ImageView ivIconCabinet, ImageView ivIconEmptyDoorCabinet, ImageView ivIconShop,
      ImageView leaseIcon, LinearLayout llCabinetIconLayout,
      LinearLayout llEmptyDoorCabinetIconLayout, LinearLayout llShopIconLayout,
      ImageView locationIcon, MaterialCardView locationLayout, TextView locationTv,
      MaterialCardView loginBanner, TextView loginDescriptionTv, TextView loginTv, CosMapView map,
      MaterialCardView mcRenewBannerLayout, LinearLayout myBattery,
      FragmentContainerView orderListFragment, TextView positionDescriptionTv,
      MaterialCardView positionTitle, ImageView refreshIv, MaterialCardView refreshLayout,
      TextView refreshTv, MaterialCardView searchLayout, View splineLineView1, View splineLineView2,
      TextView tvIconCabinetText, TextView tvIconEmptyDoorCabinetText, TextView tvIconShopText,
      TextView tvLease, TextView tvRenewBannerText, TextView verifiedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityActionTv = activityActionTv;
    this.bikeLeaseLayout = bikeLeaseLayout;
    this.cabinetContent = cabinetContent;
    this.certificationStateText = certificationStateText;
    this.certificationStateView = certificationStateView;
    this.changeModelBanner = changeModelBanner;
    this.changeModelDescriptionTv = changeModelDescriptionTv;
    this.changeModelTv = changeModelTv;
    this.clBannerLayout = clBannerLayout;
    this.clExtendEntrance = clExtendEntrance;
    this.damagesDescriptionTv = damagesDescriptionTv;
    this.damagesLayout = damagesLayout;
    this.damagesTv = damagesTv;
    this.emptyCloseView = emptyCloseView;
    this.emptyView = emptyView;
    this.exchangeBtn = exchangeBtn;
    this.exchangeFrame = exchangeFrame;
    this.extendIcon = extendIcon;
    this.faceVerifiedStateText = faceVerifiedStateText;
    this.faceVerifiedTv = faceVerifiedTv;
    this.faceVerifyStateView = faceVerifyStateView;
    this.fcBottom = fcBottom;
    this.floatActivity = floatActivity;
    this.floatActivityPackLayout = floatActivityPackLayout;
    this.homeToolbar = homeToolbar;
    this.iconBox = iconBox;
    this.iconCrossCityCard = iconCrossCityCard;
    this.iconInviteActivityEntry = iconInviteActivityEntry;
    this.iconMallInlet = iconMallInlet;
    this.ivExtendBanner = ivExtendBanner;
    this.ivIconCabinet = ivIconCabinet;
    this.ivIconEmptyDoorCabinet = ivIconEmptyDoorCabinet;
    this.ivIconShop = ivIconShop;
    this.leaseIcon = leaseIcon;
    this.llCabinetIconLayout = llCabinetIconLayout;
    this.llEmptyDoorCabinetIconLayout = llEmptyDoorCabinetIconLayout;
    this.llShopIconLayout = llShopIconLayout;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationTv = locationTv;
    this.loginBanner = loginBanner;
    this.loginDescriptionTv = loginDescriptionTv;
    this.loginTv = loginTv;
    this.map = map;
    this.mcRenewBannerLayout = mcRenewBannerLayout;
    this.myBattery = myBattery;
    this.orderListFragment = orderListFragment;
    this.positionDescriptionTv = positionDescriptionTv;
    this.positionTitle = positionTitle;
    this.refreshIv = refreshIv;
    this.refreshLayout = refreshLayout;
    this.refreshTv = refreshTv;
    this.searchLayout = searchLayout;
    this.splineLineView1 = splineLineView1;
    this.splineLineView2 = splineLineView2;
    this.tvIconCabinetText = tvIconCabinetText;
    this.tvIconEmptyDoorCabinetText = tvIconEmptyDoorCabinetText;
    this.tvIconShopText = tvIconShopText;
    this.tvLease = tvLease;
    this.tvRenewBannerText = tvRenewBannerText;
    this.verifiedTv = verifiedTv;
  }

  /**
   * Abstract: the subclass decides how the value is stored and what rebind a change triggers.
   */
  public abstract void setClickProxy(@Nullable HomeFragment.ClickProxy clickProxy);

  /**
   * Returns the field as it stands, which is null if no setter has stored a value yet.
   */
  @Nullable
  public HomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setContext(@Nullable Context context);

  /**
   * Overrides nothing in the view system; this is the bound variable, not the root view's context.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setUserVM(@Nullable UserViewModel userVM);

  @Nullable
  public UserViewModel getUserVM() {
    return mUserVM;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated layout to root; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is passed untyped; the call inflates R.layout.home_fragment
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached to a parent nor given parent
   * layout params.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, which matches the single-argument inflate
    // above.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one a fragment received in onViewCreated; uses
   * the default component.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed to bind, so the view given here must have been
    // inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
