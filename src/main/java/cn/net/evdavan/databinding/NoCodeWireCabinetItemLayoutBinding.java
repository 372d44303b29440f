/*
 * Inflates or binds the no_code_wire_cabinet_item_layout resource as a data binding. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads hand this layout id to ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for no_code_wire_cabinet_item_layout. It only exposes the views that have ids and
 * declares no variables.
 */
public abstract class NoCodeWireCabinetItemLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the Impl for this
   * layout passes 0 because nothing is observed.
   */
  protected NoCodeWireCabinetItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so the result is whatever the four-argument overload
    // returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params even when attachToRoot is false; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<NoCodeWireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<NoCodeWireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_item_layout, null, false, component);
  }

  @NonNull
  public static NoCodeWireCabinetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCodeWireCabinetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind picks the binding
    // class by the layout id.
    return (NoCodeWireCabinetItemLayoutBinding)bind(component, view, R.layout.no_code_wire_cabinet_item_layout);
  }
}
