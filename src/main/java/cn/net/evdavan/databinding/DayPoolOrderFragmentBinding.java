/*
 * Declares the typed fields and the static entry points for the day_pool_order_fragment data
 * binding, which has three views with ids and no variables. The inflate and bind overloads all
 * pass through ViewDataBinding with this layout's resource id, optionally using the default
 * DataBindingComponent. The concrete subclass supplies the views by calling the protected
 * constructor.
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
 * Binding for day_pool_order_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DayPoolOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradientBg;

  @NonNull
  public final RecyclerView dayPoolOrderList;

  @NonNull
  public final View topLine;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track;
   * DayPoolOrderFragmentBindingImpl passes 0.
   */
  protected DayPoolOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradientBg, RecyclerView dayPoolOrderList, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradientBg = bottomGradientBg;
    this.dayPoolOrderList = dayPoolOrderList;
    this.topLine = topLine;
  }

  @NonNull
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library's inflation, which inflates the layout and picks the binding class
    // by layout id, then returns it typed.
    return ViewDataBinding.<DayPoolOrderFragmentBinding>inflateInternal(inflater, R.layout.day_pool_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is created unattached.
    return ViewDataBinding.<DayPoolOrderFragmentBinding>inflateInternal(inflater, R.layout.day_pool_order_fragment, null, false, component);
  }

  @NonNull
  public static DayPoolOrderFragmentBinding bind(@NonNull View view) {
    // Works on a view already inflated from day_pool_order_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to this layout, because the library chooses the
    // binding class from the layout id passed here.
    return (DayPoolOrderFragmentBinding)bind(component, view, R.layout.day_pool_order_fragment);
  }
}
