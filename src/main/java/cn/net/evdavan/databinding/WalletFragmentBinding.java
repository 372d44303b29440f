/*
 * Base binding for the wallet screen. It exposes the screen's views as final public fields and
 * stores two bindable variables: an event proxy from WalletFragment and a WalletViewModel. The
 * constructor takes every view in one fixed order and assigns each to its field once. A subclass
 * supplies the views and implements the abstract setters, and the getters return the stored
 * variables, which are null until set. The static inflate and bind overloads resolve the wallet
 * layout resource and defer to ViewDataBinding. They use DataBindingUtil's default component when
 * none is given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.WalletFragment;
import cn.net.evdavan.ui.component.balance.WalletViewModel;
import cn.net.evdavan.ui.widget.PlaceholderView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for wallet_fragment, with the variables eventProxy and vm.
 */
public abstract class WalletFragmentBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, and the constructor takes its view parameters in the same
   * order. A subclass must pass the views in exactly that order, and adding a view means changing
   * both the fields and the constructor.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final ConstraintLayout clCollectionAccount;

  @NonNull
  public final ConstraintLayout clTransactionDetails;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final ImageView ivIconAlipay;

  @NonNull
  public final ImageView ivIconAlipayDefault;

  @NonNull
  public final ImageView ivIconArrowRightGrey;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivIconBankDefault;

  @NonNull
  public final MaterialCardView mcMyBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final LinearLayout titleContent;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAlipayBind;

  @NonNull
  public final TextView tvAlipayTxt;

  @NonNull
  public final TextView tvAlipayValue;

  @NonNull
  public final TextView tvAllInfo;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView tvBankTxt;

  @NonNull
  public final TextView tvBankValue;

  @NonNull
  public final TextView tvBillingRecordsText;

  @NonNull
  public final TextView tvCollectionAccountText;

  @NonNull
  public final TextView tvWithDrawText;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout walletEmptyLayout;

  /**
   * Null until setEventProxy stores a proxy; getEventProxy hands back the same reference.
   */
  @Bindable
  protected WalletFragment.EventProxy mEventProxy;

  /**
   * The screen's view model; it is null before setVm runs, so any reader of getVm must handle
   * null.
   */
  @Bindable
  protected WalletViewModel mVm;

  protected WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText, TextView balanceValue, ConstraintLayout clCollectionAccount,
      ConstraintLayout clTransactionDetails, Toolbar commonToolbar, TextView emptyTitle,
      ImageView ivForumClose, ImageView ivIconAlipay, ImageView ivIconAlipayDefault,
      ImageView ivIconArrowRightGrey, ImageView ivIconBank, ImageView ivIconBankDefault,
      MaterialCardView mcMyBalance, RecyclerView recyclerView, RelativeLayout rlAlipay,
      RelativeLayout rlBankCard, RelativeLayout rlClose, PlaceholderView statusBarHolder,
      LinearLayout titleContent, TextView toolbarTitle, TextView tvAlipayBind, TextView tvAlipayTxt,
      TextView tvAlipayValue, TextView tvAllInfo, TextView tvBankBind, TextView tvBankTxt,
      TextView tvBankValue, TextView tvBillingRecordsText, TextView tvCollectionAccountText,
      TextView tvWithDrawText, TextView tvWithdraw, View view1, LinearLayout walletEmptyLayout) {
    // Runs first, as Java requires; it gives the root view and the local-field count to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name. Two arguments of the
    // same type swapped by a caller, such as two TextViews, would still compile and bind the wrong
    // view.
    this.balanceText = balanceText;
    this.balanceValue = balanceValue;
    this.clCollectionAccount = clCollectionAccount;
    this.clTransactionDetails = clTransactionDetails;
    this.commonToolbar = commonToolbar;
    this.emptyTitle = emptyTitle;
    this.ivForumClose = ivForumClose;
    this.ivIconAlipay = ivIconAlipay;
    this.ivIconAlipayDefault = ivIconAlipayDefault;
    this.ivIconArrowRightGrey = ivIconArrowRightGrey;
    this.ivIconBank = ivIconBank;
    this.ivIconBankDefault = ivIconBankDefault;
    this.mcMyBalance = mcMyBalance;
    this.recyclerView = recyclerView;
    this.rlAlipay = rlAlipay;
    this.rlBankCard = rlBankCard;
    this.rlClose = rlClose;
    this.statusBarHolder = statusBarHolder;
    this.titleContent = titleContent;
    this.toolbarTitle = toolbarTitle;
    this.tvAlipayBind = tvAlipayBind;
    this.tvAlipayTxt = tvAlipayTxt;
    this.tvAlipayValue = tvAlipayValue;
    this.tvAllInfo = tvAllInfo;
    this.tvBankBind = tvBankBind;
    this.tvBankTxt = tvBankTxt;
    this.tvBankValue = tvBankValue;
    this.tvBillingRecordsText = tvBillingRecordsText;
    this.tvCollectionAccountText = tvCollectionAccountText;
    this.tvWithDrawText = tvWithDrawText;
    this.tvWithdraw = tvWithdraw;
    this.view1 = view1;
    this.walletEmptyLayout = walletEmptyLayout;
  }

  /**
   * Abstract, so every concrete binding must implement it; getEventProxy below only reads
   * mEventProxy back.
   */
  public abstract void setEventProxy(@Nullable WalletFragment.EventProxy eventProxy);

  @Nullable
  public WalletFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  public abstract void setVm(@Nullable WalletViewModel vm);

  @Nullable
  public WalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was installed, to the overload
    // that names the wallet layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wallet layout through ViewDataBinding and returns the binding
    // typed as this class. When attachToRoot is true, the new root is also added to root.
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, null, false, component);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the wallet layout; the cast narrows the general binding that
    // the superclass bind returns.
    return (WalletFragmentBinding)bind(component, view, R.layout.wallet_fragment);
  }
}
