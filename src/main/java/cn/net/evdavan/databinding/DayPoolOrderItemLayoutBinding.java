/*
 * Declares the typed view fields and static factories for the day_pool_order_item_layout data
 * binding, which has twelve view fields and no variables. Every inflate and bind overload ends in
 * a ViewDataBinding call keyed by this layout's resource id. The optional DataBindingComponent
 * defaults to DataBindingUtil's default. A concrete subclass fills the fields through the
 * protected constructor, which requires the views in this parameter order.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for day_pool_order_item_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DayPoolOrderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cardFolded;

  /**
   * This is the layout's root view: DayPoolOrderItemLayoutBindingImpl passes slot 0, the root, for
   * it.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvActivateTake;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final View tvExitLease;

  @NonNull
  public final View tvExpandText;

  @NonNull
  public final TextView tvFoldedModelType;

  @NonNull
  public final View tvFoldedText;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Parameters follow the field order, not the order in which views appear in the layout, so
   * subclasses must reorder their slots to match.
   */
  protected DayPoolOrderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardFolded, LinearLayout itemRoot, TextView modelType,
      TextView orderState, View topLayout, TextView tvActivateTake, TextView tvDescText,
      View tvExitLease, View tvExpandText, TextView tvFoldedModelType, View tvFoldedText,
      TextView tvStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFolded = cardFolded;
    this.itemRoot = itemRoot;
    this.modelType = modelType;
    this.orderState = orderState;
    this.topLayout = topLayout;
    this.tvActivateTake = tvActivateTake;
    this.tvDescText = tvDescText;
    this.tvExitLease = tvExitLease;
    this.tvExpandText = tvExpandText;
    this.tvFoldedModelType = tvFoldedModelType;
    this.tvFoldedText = tvFoldedText;
    this.tvStatusText = tvStatusText;
  }

  @NonNull
  public static DayPoolOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false root only shapes its
    // LayoutParams.
    return ViewDataBinding.<DayPoolOrderItemLayoutBinding>inflateInternal(inflater, R.layout.day_pool_order_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DayPoolOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item with no parent and no attachment.
    return ViewDataBinding.<DayPoolOrderItemLayoutBinding>inflateInternal(inflater, R.layout.day_pool_order_item_layout, null, false, component);
  }

  @NonNull
  public static DayPoolOrderItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from day_pool_order_item_layout, because the
    // binding class is chosen by the layout id given here.
    return (DayPoolOrderItemLayoutBinding)bind(component, view, R.layout.day_pool_order_item_layout);
  }
}
