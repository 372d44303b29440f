/*
 * Declares the typed binding for the map_activity layout. It holds final references to the
 * location icon, card, text and map view, plus the included toolbar's binding. It also carries the
 * eventProxy variable, which a concrete subclass stores and applies. Static factories either
 * inflate map_activity or attach to an already inflated view, all through ViewDataBinding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.map.MapActivity;
import cn.net.evdavan.ui.widget.map.CosMapView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for map_activity, with the variable eventProxy.
 */
public abstract class MapActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView locationLayout;

  @NonNull
  public final CosMapView locationMap;

  @NonNull
  public final TextView locationTv;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Written by the subclass setter and returned by getEventProxy. It is null until a proxy is set.
   */
  @Bindable
  protected MapActivity.EventProxy mEventProxy;

  /**
   * View arguments arrive in the order the subclass constructor passes them from its binding
   * array.
   */
  protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, MaterialCardView locationLayout, CosMapView locationMap,
      TextView locationTv, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationMap = locationMap;
    this.locationTv = locationTv;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract, so the concrete subclass decides how storing the proxy updates the views.
   */
  public abstract void setEventProxy(@Nullable MapActivity.EventProxy eventProxy);

  @Nullable
  public MapActivity.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params. With attachToRoot true, the view is also
    // added to it.
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, null, false, component);
  }

  @NonNull
  public static MapActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated map_activity layout for the cast to hold.
    return (MapActivityBinding)bind(component, view, R.layout.map_activity);
  }
}
