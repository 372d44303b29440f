/*
 * Gives typed access to four id-bearing views of R.layout.home_order_layout: three plain Views and
 * a RecyclerView. The static inflate and bind overloads that take no component add
 * DataBindingUtil's default one. They then call the deprecated overloads, which pass the layout id
 * to ViewDataBinding.inflateInternal or bind. The protected constructor only stores the views it
 * is given in final fields, in parameter order.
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
 * Binding for home_order_layout. It only exposes the views that have ids and declares no variables.
 */
public abstract class HomeOrderLayoutBinding extends ViewDataBinding {
  /**
   * This field and the next two are plain Views, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View bottomGradientBg;

  @NonNull
  public final View clWire;

  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeOrderList;

  /**
   * Assigns the arguments to the same-named fields; a subclass must pass them in this exact order,
   * since the three View parameters share a type.
   */
  protected HomeOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradientBg, View clWire, View floatLine, RecyclerView homeOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradientBg = bottomGradientBg;
    this.clWire = clWire;
    this.floatLine = floatLine;
    this.homeOrderList = homeOrderList;
  }

  @NonNull
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeOrderLayoutBinding>inflateInternal(inflater, R.layout.home_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeOrderLayoutBinding>inflateInternal(inflater, R.layout.home_order_layout, null, false, component);
  }

  @NonNull
  public static HomeOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_order_layout for this cast to match the layout id passed to
    // bind.
    return (HomeOrderLayoutBinding)bind(component, view, R.layout.home_order_layout);
  }
}
