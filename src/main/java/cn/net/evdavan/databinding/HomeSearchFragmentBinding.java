/*
 * Gives typed access to a TabLayout and a ViewPager2 from R.layout.home_search_fragment, plus
 * toolbar, the binding of the included toolbar layout. The static inflate and bind overloads
 * without a component add DataBindingUtil's default one. They then defer to the deprecated
 * overloads, which pass this layout id to ViewDataBinding. The protected constructor stores the
 * arguments as given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.evdavan.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for home_search_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class HomeSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding, not a view; the included toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The caller passes the tab layout, the toolbar binding and the pager in this order; the
   * constructor does no lookup.
   */
  protected HomeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ToolbarLayoutBinding toolbar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, null, false, component);
  }

  @NonNull
  public static HomeSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed to bind, so the view must come from
    // home_search_fragment.
    return (HomeSearchFragmentBinding)bind(component, view, R.layout.home_search_fragment);
  }
}
