/*
 * Typed entry point for a self_exchange_cabinet_fragment layout. With no views that have ids and
 * no variables, it declares no fields and leaves the root to ViewDataBinding. The inflate
 * overloads route to ViewDataBinding.inflateInternal and the bind overloads route to
 * ViewDataBinding.bind, each with R.layout.self_exchange_cabinet_fragment; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for self_exchange_cabinet_fragment. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class SelfExchangeCabinetFragmentBinding extends ViewDataBinding {
  /**
   * Subclasses pass only the root and the observable field count;
   * SelfExchangeCabinetFragmentBindingImpl passes 0.
   */
  protected SelfExchangeCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only lends layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfExchangeCabinetFragmentBinding>inflateInternal(inflater, R.layout.self_exchange_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfExchangeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelfExchangeCabinetFragmentBinding>inflateInternal(inflater, R.layout.self_exchange_cabinet_fragment, null, false, component);
  }

  @NonNull
  public static SelfExchangeCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfExchangeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated self_exchange_cabinet_fragment
    // layout.
    return (SelfExchangeCabinetFragmentBinding)bind(component, view, R.layout.self_exchange_cabinet_fragment);
  }
}
