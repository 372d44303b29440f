/*
 * Declares the binding type for recommend_cabinet_item_view. It holds final references to the
 * address, distance and name text views, the battery type list and the navigation view, all set
 * once by the constructor. Static inflate and bind overloads route to inflateInternal or the base
 * bind with this layout id, and the shorter forms pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for recommend_cabinet_item_view. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class RecommendCabinetItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView batteryTypeList;

  @NonNull
  public final TextView cabinetName;

  @NonNull
  public final TextView distance;

  /**
   * navigation is typed as a plain View, so only View methods such as click listeners apply
   * without a cast.
   */
  @NonNull
  public final View navigation;

  /**
   * The subclass supplies each view already cast from its mapped slot, and this constructor only
   * stores them.
   */
  protected RecommendCabinetItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, RecyclerView batteryTypeList, TextView cabinetName,
      TextView distance, View navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.batteryTypeList = batteryTypeList;
    this.cabinetName = cabinetName;
    this.distance = distance;
    this.navigation = navigation;
  }

  @NonNull
  public static RecommendCabinetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not yet in root's hierarchy, and the caller
    // must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCabinetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendCabinetItemViewBinding>inflateInternal(inflater, R.layout.recommend_cabinet_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendCabinetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCabinetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendCabinetItemViewBinding>inflateInternal(inflater, R.layout.recommend_cabinet_item_view, null, false, component);
  }

  @NonNull
  public static RecommendCabinetItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCabinetItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from this layout; a view from another layout
    // fails here.
    return (RecommendCabinetItemViewBinding)bind(component, view, R.layout.recommend_cabinet_item_view);
  }
}
