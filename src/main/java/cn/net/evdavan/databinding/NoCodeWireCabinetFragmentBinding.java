/*
 * Declares the typed binding for no_code_wire_cabinet_fragment. It holds final references to the
 * empty-state layout and texts, the list, its swipe-refresh container and the included toolbar's
 * binding. It also carries two bindable variables, a click proxy and a view model, which a
 * concrete subclass stores. The getters return what that subclass last stored. Static factories
 * inflate the layout or attach to an existing view, all through ViewDataBinding.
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
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel;

/**
 * Binding for no_code_wire_cabinet_fragment, with the variables clickProxy and vm.
 */
public abstract class NoCodeWireCabinetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView noCodeTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Null until the subclass setter stores a proxy.
   */
  @Bindable
  protected NoCodeWireCabinetFragment.ClickProxy mClickProxy;

  /**
   * Null until the subclass setter stores a view model; read back by getVm.
   */
  @Bindable
  protected NoCodeWireCabinetViewModel mVm;

  /**
   * View arguments come in the order the subclass constructor passes them from its binding array.
   */
  protected NoCodeWireCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, TextView emptyTitle, TextView noCodeTips,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.noCodeTips = noCodeTips;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setClickProxy(@Nullable NoCodeWireCabinetFragment.ClickProxy clickProxy);

  @Nullable
  public NoCodeWireCabinetFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Left abstract, so the concrete subclass decides how storing the view model updates the views.
   */
  public abstract void setVm(@Nullable NoCodeWireCabinetViewModel vm);

  @Nullable
  public NoCodeWireCabinetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. With attachToRoot true, the view is also
    // added to it.
    return ViewDataBinding.<NoCodeWireCabinetFragmentBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<NoCodeWireCabinetFragmentBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_fragment, null, false, component);
  }

  @NonNull
  public static NoCodeWireCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated no_code_wire_cabinet_fragment layout for the cast
    // to hold.
    return (NoCodeWireCabinetFragmentBinding)bind(component, view, R.layout.no_code_wire_cabinet_fragment);
  }
}
