/*
 * Base binding for the wallet records screen. It holds a SwipeRefreshLayout, a RecyclerView, the
 * recordsEmptyLayout and emptyTitle views, and the binding of an included toolbar layout exposed
 * as the toolbar field. It keeps three bindable variables, each with a getter and an abstract
 * setter that a subclass implements. The constructor stores the views and the nested
 * ToolbarLayoutBinding once. The static inflate and bind overloads resolve the records layout and
 * defer to ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel;

/**
 * Binding for wallet_records_fragment, with the variables clickProxy, title and vm.
 */
public abstract class WalletRecordsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout recordsEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A full binding of the included toolbar layout rather than a plain view, so its title and theme
   * flag can be set through ToolbarLayoutBinding's own setters.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Null until setClickProxy stores one.
   */
  @Bindable
  protected WalletRecordsFragment.ClickProxy mClickProxy;

  /**
   * Null until setTitle is called; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected WalletRecordsViewModel mVm;

  protected WalletRecordsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitle, LinearLayout recordsEmptyLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.recordsEmptyLayout = recordsEmptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setClickProxy(@Nullable WalletRecordsFragment.ClickProxy clickProxy);

  @Nullable
  public WalletRecordsFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(@Nullable WalletRecordsViewModel vm);

  @Nullable
  public WalletRecordsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as well as being returned
    // inside the binding.
    return ViewDataBinding.<WalletRecordsFragmentBinding>inflateInternal(inflater, R.layout.wallet_records_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletRecordsFragmentBinding>inflateInternal(inflater, R.layout.wallet_records_fragment, null, false, component);
  }

  @NonNull
  public static WalletRecordsFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the deprecated overload then does the lookup and
    // the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRecordsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the superclass bind returns to this layout's type.
    return (WalletRecordsFragmentBinding)bind(component, view, R.layout.wallet_records_fragment);
  }
}
