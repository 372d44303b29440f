/*
 * Holds typed references to six views of the search_shop_fragment layout: the search EditText, a
 * clear control, a RecyclerView of shop results, two empty-state views and the root-level
 * LinearLayout. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.search_shop_fragment, and the bind overloads reach ViewDataBinding.bind with the same
 * id. The library therefore creates the concrete subclass, whose constructor fills these final
 * fields once.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for search_shop_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class SearchShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View clearSearch;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final View searchEmpty;

  @NonNull
  public final View searchEmptyDesc;

  @NonNull
  public final LinearLayout searchRootLayout;

  @NonNull
  public final RecyclerView shopSearchList;

  /**
   * Parameters follow name order. A subclass must pass each located view in the matching position.
   */
  protected SearchShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clearSearch, EditText searchContent, View searchEmpty, View searchEmptyDesc,
      LinearLayout searchRootLayout, RecyclerView shopSearchList) {
    // The base constructor gets the component, root and observable-field count before the six view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.searchContent = searchContent;
    this.searchEmpty = searchEmpty;
    this.searchEmptyDesc = searchEmptyDesc;
    this.searchRootLayout = searchRootLayout;
    this.shopSearchList = shopSearchList;
  }

  @NonNull
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<SearchShopFragmentBinding>inflateInternal(inflater, R.layout.search_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated root with no parent, leaving attachment to the caller.
    return ViewDataBinding.<SearchShopFragmentBinding>inflateInternal(inflater, R.layout.search_shop_fragment, null, false, component);
  }

  @NonNull
  public static SearchShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping search_shop_fragment to this binding type.
    return (SearchShopFragmentBinding)bind(component, view, R.layout.search_shop_fragment);
  }
}
