/*
 * Abstract data binding for receiving_account_fragment. It exposes two card rows as
 * ConstraintLayouts, the icon and checked image views for each card, four text views per card and
 * the nested toolbar binding. The layout has two variables: clickProxy of type
 * ReceivingAccountFragment.ClickProxy and vm of type ReceivingAccountViewModel. Both are held in
 * @Bindable fields and set through abstract setters that the concrete binding implements; the
 * getters return null until a setter has run. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.receiving_account_fragment, and the short
 * forms supply DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel;

/**
 * Binding for receiving_account_fragment, with the variables clickProxy and vm.
 */
public abstract class ReceivingAccountFragmentBinding extends ViewDataBinding {
  /**
   * Row view for the Alipay card; the bank card row below mirrors it.
   */
  @NonNull
  public final ConstraintLayout clAlipayCard;

  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ImageView ivIconAlipayCard;

  @NonNull
  public final ImageView ivIconAlipayChecked;

  /**
   * Bank card counterparts of the two Alipay image views above.
   */
  @NonNull
  public final ImageView ivIconBankCard;

  @NonNull
  public final ImageView ivIconBankChecked;

  /**
   * Nested binding for the included toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAlipayBind;

  @NonNull
  public final TextView tvAlipayCardEncryption;

  @NonNull
  public final TextView tvAlipayDefaultBind;

  @NonNull
  public final TextView tvAlipayExchange;

  /**
   * Bank card counterparts of the four Alipay text views above.
   */
  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView tvBankCardEncryption;

  @NonNull
  public final TextView tvBankDefaultBind;

  @NonNull
  public final TextView tvBankExchange;

  /**
   * Set only through setClickProxy, so the concrete binding can record the change and schedule a
   * rebind.
   */
  @Bindable
  protected ReceivingAccountFragment.ClickProxy mClickProxy;

  /**
   * Set only through setVm, for the same reason as mClickProxy.
   */
  @Bindable
  protected ReceivingAccountViewModel mVm;

  /**
   * Views arrive as positional arguments; the concrete constructor must pass them in exactly this
   * order, or fields of the same type get swapped without a compile error.
   */
  protected ReceivingAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAlipayCard, ConstraintLayout clBankCard,
      ImageView ivIconAlipayCard, ImageView ivIconAlipayChecked, ImageView ivIconBankCard,
      ImageView ivIconBankChecked, ToolbarLayoutBinding toolbar, TextView tvAlipayBind,
      TextView tvAlipayCardEncryption, TextView tvAlipayDefaultBind, TextView tvAlipayExchange,
      TextView tvBankBind, TextView tvBankCardEncryption, TextView tvBankDefaultBind,
      TextView tvBankExchange) {
    // _localFieldCount tells the base how many observed fields to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlipayCard = clAlipayCard;
    this.clBankCard = clBankCard;
    this.ivIconAlipayCard = ivIconAlipayCard;
    this.ivIconAlipayChecked = ivIconAlipayChecked;
    this.ivIconBankCard = ivIconBankCard;
    this.ivIconBankChecked = ivIconBankChecked;
    this.toolbar = toolbar;
    this.tvAlipayBind = tvAlipayBind;
    this.tvAlipayCardEncryption = tvAlipayCardEncryption;
    this.tvAlipayDefaultBind = tvAlipayDefaultBind;
    this.tvAlipayExchange = tvAlipayExchange;
    this.tvBankBind = tvBankBind;
    this.tvBankCardEncryption = tvBankCardEncryption;
    this.tvBankDefaultBind = tvBankDefaultBind;
    this.tvBankExchange = tvBankExchange;
  }

  /**
   * The implementation stores the proxy and schedules a rebind so bound click handlers see it.
   */
  public abstract void setClickProxy(@Nullable ReceivingAccountFragment.ClickProxy clickProxy);

  @Nullable
  public ReceivingAccountFragment.ClickProxy getClickProxy() {
    // Null until setClickProxy has been called.
    return mClickProxy;
  }

  /**
   * The implementation stores the view model and schedules a rebind so expressions that read vm
   * are evaluated again.
   */
  public abstract void setVm(@Nullable ReceivingAccountViewModel vm);

  @Nullable
  public ReceivingAccountViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the concrete subclass.
    return ViewDataBinding.<ReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.receiving_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.receiving_account_fragment, null, false, component);
  }

  @NonNull
  public static ReceivingAccountFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceivingAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated receiving_account_fragment layout.
    return (ReceivingAccountFragmentBinding)bind(component, view, R.layout.receiving_account_fragment);
  }
}
