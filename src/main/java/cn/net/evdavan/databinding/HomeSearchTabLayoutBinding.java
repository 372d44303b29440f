/*
 * Gives typed access to the two id-bearing views of R.layout.home_search_tab_layout: a plain View
 * named mark and a TextView named title. The static inflate and bind overloads that take no
 * component add DataBindingUtil's default one. They then call the deprecated overloads, which pass
 * this layout id to ViewDataBinding.inflateInternal or bind. The protected constructor stores the
 * two views in final fields.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for home_search_tab_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class HomeSearchTabLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given; mark comes before title.
   */
  protected HomeSearchTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mark, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mark = mark;
    this.title = title;
  }

  @NonNull
  public static HomeSearchTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchTabLayoutBinding>inflateInternal(inflater, R.layout.home_search_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchTabLayoutBinding>inflateInternal(inflater, R.layout.home_search_tab_layout, null, false, component);
  }

  @NonNull
  public static HomeSearchTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_search_tab_layout, the layout id passed to
    // bind.
    return (HomeSearchTabLayoutBinding)bind(component, view, R.layout.home_search_tab_layout);
  }
}
