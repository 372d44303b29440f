/*
 * Binds the search_geo_item layout and exposes its single id-bearing view, a TextView called name.
 * The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.search_geo_item, and the bind overloads reach ViewDataBinding.bind with the same id, so
 * the library supplies the concrete subclass.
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
 * Binding for search_geo_item. It only exposes the views that have ids and declares no variables.
 */
public abstract class SearchGeoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Takes the one located view after the values the base class needs.
   */
  protected SearchGeoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static SearchGeoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGeoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only sets layout params unless attachToRoot is true.
    return ViewDataBinding.<SearchGeoItemBinding>inflateInternal(inflater, R.layout.search_geo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchGeoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGeoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached item root, as a RecyclerView adapter expects when creating a holder.
    return ViewDataBinding.<SearchGeoItemBinding>inflateInternal(inflater, R.layout.search_geo_item, null, false, component);
  }

  @NonNull
  public static SearchGeoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGeoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from search_geo_item for the cast to succeed.
    return (SearchGeoItemBinding)bind(component, view, R.layout.search_geo_item);
  }
}
