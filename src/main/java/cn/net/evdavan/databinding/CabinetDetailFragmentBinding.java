/*
 * Declares the typed binding for the cabinet detail layout. It holds final fields for that
 * layout's views plus the included toolbar binding. It also holds three bindable variables: the
 * cabinet record, the FAQ view model and the fragment's event proxy. The setters are abstract, so
 * the concrete subclass decides how assigning a variable schedules a rebind, while the getters
 * here only return the stored fields. The inflate and bind overloads without a component argument
 * forward to the variants that take one, passing DataBindingUtil's default component. Those
 * variants call into ViewDataBinding with R.layout.cabinet_detail_fragment.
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
import cn.net.evdavan.repository.entity.dto.BikeCabinet;
import cn.net.evdavan.ui.component.FaqViewModel;
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment;
import cn.net.evdavan.ui.widget.cabinet.CabinetDetailGridBarnDoorView;

import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public abstract class CabinetDetailFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialCardView baseInfo;

  @NonNull
  public final Banner cabinetDetailBanner;

  @NonNull
  public final Guideline cabinetDetailInfoEndGuide;

  @NonNull
  public final CabinetDetailGridBarnDoorView cabinetDoorList;

  @NonNull
  public final LinearLayout cabinetMark;

  @NonNull
  public final TextView cabinetPosition;

  @NonNull
  public final TextView cabinetTips;

  @NonNull
  public final TextView dataRefreshTime;

  @NonNull
  public final TextView dataRefreshTimeValue;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView devIdText;

  @NonNull
  public final ConstraintLayout devInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final LinearLayout noData;

  /**
   * This is the binding of an included layout rather than a View; its own bindings, such as the
   * toolbar title, are set through it and run from the subclass's executeBindings.
   */
  @NonNull
  public final ToolbarLayoutBinding orderToolbar;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTxt;

  /**
   * Read by the subclass during binding; a null cabinet leaves the name, device id and work-time
   * texts set to null.
   */
  @Bindable
  protected BikeCabinet mBikeCabinet;

  /**
   * Source of the FAQ LiveData whose value supplies the phone text; the subclass observes that
   * LiveData, not this field.
   */
  @Bindable
  protected FaqViewModel mFaqVm;

  /**
   * Not used to fill any view; the subclass reads it only when a click arrives, so it may be set
   * or replaced at any time.
   */
  @Bindable
  protected CabinetDetailFragment.EventProxy mEventProxy;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * subclass passes 2, the FAQ LiveData and the included toolbar.
   */
  protected CabinetDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MaterialCardView baseInfo, Banner cabinetDetailBanner,
      Guideline cabinetDetailInfoEndGuide, CabinetDetailGridBarnDoorView cabinetDoorList,
      LinearLayout cabinetMark, TextView cabinetPosition, TextView cabinetTips,
      TextView dataRefreshTime, TextView dataRefreshTimeValue, TextView devId, TextView devIdText,
      ConstraintLayout devInfo, TextView name, ImageView navigation, LinearLayout navigationLayout,
      LinearLayout noData, ToolbarLayoutBinding orderToolbar, TextView phone, ImageView phoneIcon,
      TextView phoneTxt, LinearLayout refreshLayout, TextView time, TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.baseInfo = baseInfo;
    this.cabinetDetailBanner = cabinetDetailBanner;
    this.cabinetDetailInfoEndGuide = cabinetDetailInfoEndGuide;
    this.cabinetDoorList = cabinetDoorList;
    this.cabinetMark = cabinetMark;
    this.cabinetPosition = cabinetPosition;
    this.cabinetTips = cabinetTips;
    this.dataRefreshTime = dataRefreshTime;
    this.dataRefreshTimeValue = dataRefreshTimeValue;
    this.devId = devId;
    this.devIdText = devIdText;
    this.devInfo = devInfo;
    this.name = name;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
    this.noData = noData;
    this.orderToolbar = orderToolbar;
    this.phone = phone;
    this.phoneIcon = phoneIcon;
    this.phoneTxt = phoneTxt;
    this.refreshLayout = refreshLayout;
    this.time = time;
    this.timeTxt = timeTxt;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change when
   * the pending rebind runs, not during this call.
   */
  public abstract void setBikeCabinet(@Nullable BikeCabinet bikeCabinet);

  public abstract void setFaqVm(@Nullable FaqViewModel faqVm);

  public abstract void setEventProxy(
      @Nullable CabinetDetailFragment.EventProxy eventProxy);

  /**
   * Returns whatever was last passed to setEventProxy, null until then.
   */
  @Nullable
  public CabinetDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @Nullable
  public BikeCabinet getBikeCabinet() {
    return mBikeCabinet;
  }

  @Nullable
  public FaqViewModel getFaqVm() {
    return mFaqVm;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with true and a non-null root, the inflated view is
   * added to root.
   */
  @NonNull
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * the dependency to artifact which contains DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CabinetDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cabinet_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * the dependency to artifact which contains DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static CabinetDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller must add the root view itself.
    return (CabinetDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cabinet_detail_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static CabinetDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * the dependency to artifact which contains DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static CabinetDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base class creates for the view.
    return (CabinetDetailFragmentBinding)bind(component, view, R.layout.cabinet_detail_fragment);
  }
}
