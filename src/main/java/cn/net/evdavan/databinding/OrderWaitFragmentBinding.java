/*
 * Typed holder for the views of the order_wait_fragment layout plus two bindable inputs, an
 * OrderWaitViewModel and an OrderWaitFragment.ClickProxy. The constructor receives every view,
 * including the included toolbar as its own ToolbarLayoutBinding, and keeps each in a public final
 * field so the fragment reaches them without id lookups. setVm and setClickProxy are abstract,
 * while the getters return the protected mVm and mClickProxy fields. Instances come from the
 * static inflate overloads, which build the tree from R.layout.order_wait_fragment, or from the
 * bind overloads, which wrap an existing tree; either way an unspecified component is filled in
 * with DataBindingUtil's default.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.wait.OrderWaitFragment;
import cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class OrderWaitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final TextView batteryValue;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView depositTypeTitle;

  @NonNull
  public final TextView depositTypeValue;

  @NonNull
  public final TextView depositValue;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView lossServiceTitle;

  @NonNull
  public final TextView lossServiceValue;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderValue;

  /**
   * This is a nested binding for an included layout, not a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding orderWaitToolbar;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references, letting
   * the whole Alipay row be shown or hidden in one call.
   */
  @NonNull
  public final Group payAliGroup;

  @NonNull
  public final ImageView payAliIcon;

  @NonNull
  public final ImageView payAliSelect;

  @NonNull
  public final TextView payAliTitle;

  @NonNull
  public final MaterialCardView payBalanceIcon;

  @NonNull
  public final TextView payBalanceMoney;

  @NonNull
  public final TextView payBalanceTips;

  @NonNull
  public final TextView payBalanceTitle;

  @NonNull
  public final MaterialCardView payButtonContent;

  @NonNull
  public final MaterialButton payCancel;

  @NonNull
  public final MaterialButton payCancelWaitReview;

  @NonNull
  public final RecyclerView payInfoList;

  @NonNull
  public final TextView payInfoTitle;

  @NonNull
  public final MaterialButton paySure;

  @NonNull
  public final TextView payTypeTitle;

  @NonNull
  public final TextView remainTitle;

  @NonNull
  public final TextView remainValue;

  @NonNull
  public final TextView rentDateValue;

  @NonNull
  public final TextView rentInfoTitle;

  @NonNull
  public final TextView rentPayMethodTitle;

  @NonNull
  public final TextView rentPayMethodValue;

  @NonNull
  public final TextView rentPersonTitle;

  @NonNull
  public final TextView rentPersonValue;

  @NonNull
  public final TextView rentTimeTitle;

  @NonNull
  public final TextView rentTimeValue;

  @NonNull
  public final TextView rentTypeTitle;

  @NonNull
  public final TextView rentTypeValue;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView totalMoney;

  @Bindable
  protected OrderWaitFragment.ClickProxy mClickProxy;

  /**
   * Holds the view model the layout binds against. Only getVm reads it here, and it is null until
   * something assigns it.
   */
  @Bindable
  protected OrderWaitViewModel mVm;

  /**
   * Arguments map by position to the fields below. Many share the type TextView, so passing two of
   * them in swapped order would still compile but wire the wrong views to the wrong fields.
   */
  protected OrderWaitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryTitle, TextView batteryValue, TextView depositTitle,
      TextView depositTypeTitle, TextView depositTypeValue, TextView depositValue, View line,
      View line2, TextView lossServiceTitle, TextView lossServiceValue, TextView orderTitle,
      TextView orderValue, ToolbarLayoutBinding orderWaitToolbar, Group payAliGroup,
      ImageView payAliIcon, ImageView payAliSelect, TextView payAliTitle,
      MaterialCardView payBalanceIcon, TextView payBalanceMoney, TextView payBalanceTips,
      TextView payBalanceTitle, MaterialCardView payButtonContent, MaterialButton payCancel,
      MaterialButton payCancelWaitReview, RecyclerView payInfoList, TextView payInfoTitle,
      MaterialButton paySure, TextView payTypeTitle, TextView remainTitle, TextView remainValue,
      TextView rentDateValue, TextView rentInfoTitle, TextView rentPayMethodTitle,
      TextView rentPayMethodValue, TextView rentPersonTitle, TextView rentPersonValue,
      TextView rentTimeTitle, TextView rentTimeValue, TextView rentTypeTitle,
      TextView rentTypeValue, NestedScrollView scrollContent, TextView shopTitle,
      TextView stateTitle, TextView totalMoney) {
    // ViewDataBinding must be constructed before any field is assigned, as Java requires; it
    // receives the root and _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryTitle = batteryTitle;
    this.batteryValue = batteryValue;
    this.depositTitle = depositTitle;
    this.depositTypeTitle = depositTypeTitle;
    this.depositTypeValue = depositTypeValue;
    this.depositValue = depositValue;
    this.line = line;
    this.line2 = line2;
    this.lossServiceTitle = lossServiceTitle;
    this.lossServiceValue = lossServiceValue;
    this.orderTitle = orderTitle;
    this.orderValue = orderValue;
    // Stores the toolbar's own binding object, so code uses orderWaitToolbar's fields rather than
    // searching the toolbar for views.
    this.orderWaitToolbar = orderWaitToolbar;
    this.payAliGroup = payAliGroup;
    this.payAliIcon = payAliIcon;
    this.payAliSelect = payAliSelect;
    this.payAliTitle = payAliTitle;
    this.payBalanceIcon = payBalanceIcon;
    this.payBalanceMoney = payBalanceMoney;
    this.payBalanceTips = payBalanceTips;
    this.payBalanceTitle = payBalanceTitle;
    this.payButtonContent = payButtonContent;
    this.payCancel = payCancel;
    this.payCancelWaitReview = payCancelWaitReview;
    this.payInfoList = payInfoList;
    this.payInfoTitle = payInfoTitle;
    this.paySure = paySure;
    this.payTypeTitle = payTypeTitle;
    this.remainTitle = remainTitle;
    this.remainValue = remainValue;
    this.rentDateValue = rentDateValue;
    this.rentInfoTitle = rentInfoTitle;
    this.rentPayMethodTitle = rentPayMethodTitle;
    this.rentPayMethodValue = rentPayMethodValue;
    this.rentPersonTitle = rentPersonTitle;
    this.rentPersonValue = rentPersonValue;
    this.rentTimeTitle = rentTimeTitle;
    this.rentTimeValue = rentTimeValue;
    this.rentTypeTitle = rentTypeTitle;
    this.rentTypeValue = rentTypeValue;
    this.scrollContent = scrollContent;
    this.shopTitle = shopTitle;
    this.stateTitle = stateTitle;
    this.totalMoney = totalMoney;
  }

  /**
   * Abstract, so the concrete binding decides how the proxy is stored and whether setting it
   * triggers a rebind; null is accepted.
   */
  public abstract void setClickProxy(@Nullable OrderWaitFragment.ClickProxy clickProxy);

  @Nullable
  public OrderWaitFragment.ClickProxy getClickProxy() {
    // Returns whatever proxy is currently in the field, which may be null.
    return mClickProxy;
  }

  /**
   * Abstract like setClickProxy; the concrete binding stores the view model and handles any
   * rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable OrderWaitViewModel vm);

  @Nullable
  public OrderWaitViewModel getVm() {
    // Returns the current view model, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static OrderWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates, so inflation with and without a component
    // shares one path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.order_wait_fragment with the caller's parent and attachToParent passed
    // through, returning the binding typed as this class.
    return ViewDataBinding.<OrderWaitFragmentBinding>inflateInternal(inflater, R.layout.order_wait_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static OrderWaitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, producing a tree the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderWaitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToParent false mean the returned root has no container until the
    // caller adds it.
    return ViewDataBinding.<OrderWaitFragmentBinding>inflateInternal(inflater, R.layout.order_wait_fragment, null, false, component);
  }

  public static OrderWaitFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderWaitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding ties the view to this layout, then casts the result
    // to this class.
    return (OrderWaitFragmentBinding)bind(component, view, R.layout.order_wait_fragment);
  }
}
