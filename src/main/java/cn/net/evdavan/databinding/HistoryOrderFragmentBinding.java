/*
 * Declares the typed handle for history_order_fragment: the banner area, the empty-state view, the
 * list and the included toolbar, plus two bindable variables, a click proxy and a view model,
 * whose setters the implementing class supplies. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.history_order_fragment, using DataBindingUtil's default component
 * when none is passed.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment;
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel;
import cn.net.evdavan.ui.widget.BannerView;

/**
 * Binding for history_order_fragment, with the variables clickProxy and vm.
 */
public abstract class HistoryOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bannerPlaceholder;

  @NonNull
  public final BannerView bannerSwiper;

  @NonNull
  public final View historyEmptyLayout;

  @NonNull
  public final View historyOrderBanner;

  /**
   * The order list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar, reached through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected HistoryOrderFragment.ClickProxy mClickProxy;

  @Bindable
  protected HistoryOrderViewModel mVm;

  protected HistoryOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerPlaceholder, BannerView bannerSwiper, View historyEmptyLayout,
      View historyOrderBanner, RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPlaceholder = bannerPlaceholder;
    this.bannerSwiper = bannerSwiper;
    this.historyEmptyLayout = historyEmptyLayout;
    this.historyOrderBanner = historyOrderBanner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can also set a dirty bit, notify observers and queue a rebind.
   */
  public abstract void setClickProxy(@Nullable HistoryOrderFragment.ClickProxy clickProxy);

  @Nullable
  public HistoryOrderFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable HistoryOrderViewModel vm);

  @Nullable
  public HistoryOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryOrderFragmentBinding>inflateInternal(inflater, R.layout.history_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<HistoryOrderFragmentBinding>inflateInternal(inflater, R.layout.history_order_fragment, null, false, component);
  }

  @NonNull
  public static HistoryOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view as history_order_fragment and casts the returned ViewDataBinding to
    // this type.
    return (HistoryOrderFragmentBinding)bind(component, view, R.layout.history_order_fragment);
  }
}
