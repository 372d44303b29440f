/*
 * Declares handles for take_wire_history_fragment: an empty-state view, a RecyclerView and the
 * included toolbar binding. It also holds two untyped values, clickProxy and vm, with plain
 * getters and setters. These values live only in their fields: setting one marks nothing dirty and
 * triggers no rebind. The inflate and bind overloads resolve to inflateInternal or bind with the
 * layout id, and use the default component when the caller gives none.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for take_wire_history_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class TakeWireHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View historyEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected TakeWireHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View historyEmptyLayout, RecyclerView recyclerView,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyEmptyLayout = historyEmptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /** The fragment's ClickProxy; the layout binds no expression to it. */
  @Nullable
  protected Object mClickProxy;

  /** The fragment's TakeWireHistoryViewModel; the layout binds no expression to it. */
  @Nullable
  protected Object mVm;

  /**
   * A plain store with no notifyPropertyChanged or requestRebind, so no binding pass follows.
   */
  public void setClickProxy(@Nullable Object clickProxy) {
    mClickProxy = clickProxy;
  }

  @Nullable
  public Object getClickProxy() {
    return mClickProxy;
  }

  /**
   * Also a plain store, and since the field is Object any value type is accepted without a check.
   */
  public void setVm(@Nullable Object vm) {
    mVm = vm;
  }

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on untyped, and inflateInternal uses it for the new binding instance.
    return ViewDataBinding.<TakeWireHistoryFragmentBinding>inflateInternal(inflater, R.layout.take_wire_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<TakeWireHistoryFragmentBinding>inflateInternal(inflater, R.layout.take_wire_history_fragment, null, false, component);
  }

  @NonNull
  public static TakeWireHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeWireHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from take_wire_history_fragment.
    return (TakeWireHistoryFragmentBinding)bind(component, view, R.layout.take_wire_history_fragment);
  }
}
