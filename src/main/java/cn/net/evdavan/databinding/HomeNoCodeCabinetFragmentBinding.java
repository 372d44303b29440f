/*
 * Gives typed access to the two id-bearing views of R.layout.home_no_code_cabinet_fragment: a
 * RecyclerView and a plain View. Creation goes through static inflate or bind calls that supply
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with this
 * layout id. A subclass passes the views, already found, to the protected constructor, which
 * stores them in final fields.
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
 * Binding for home_no_code_cabinet_fragment. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class HomeNoCodeCabinetFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeNoCodeCabinetList;

  /**
   * Stores the views exactly as given; callers must pass floatLine first and the list second.
   */
  protected HomeNoCodeCabinetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View floatLine, RecyclerView homeNoCodeCabinetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeNoCodeCabinetList = homeNoCodeCabinetList;
  }

  @NonNull
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the component-taking overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNoCodeCabinetFragmentBinding>inflateInternal(inflater, R.layout.home_no_code_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNoCodeCabinetFragmentBinding>inflateInternal(inflater, R.layout.home_no_code_cabinet_fragment, null, false, component);
  }

  @NonNull
  public static HomeNoCodeCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoCodeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_no_code_cabinet_fragment, the layout id
    // passed to bind.
    return (HomeNoCodeCabinetFragmentBinding)bind(component, view, R.layout.home_no_code_cabinet_fragment);
  }
}
