/*
 * Declares typed handles for horizontal_bike_type_item, two TextViews called count and type, plus
 * static factories. The inflate overloads converge on ViewDataBinding.inflateInternal with this
 * layout id, and bind turns an existing view into this binding type. Any overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent(). The handles are final and are assigned
 * only in the protected constructor.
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
 * Binding for horizontal_bike_type_item. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class HorizontalBikeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView type;

  /**
   * Subclasses pass the two TextViews they located. _localFieldCount counts the observable fields
   * they register.
   */
  protected HorizontalBikeTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.type = type;
  }

  @NonNull
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree joins root only when attachToRoot is true.
    return ViewDataBinding.<HorizontalBikeTypeItemBinding>inflateInternal(inflater, R.layout.horizontal_bike_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and does not attach it.
    return ViewDataBinding.<HorizontalBikeTypeItemBinding>inflateInternal(inflater, R.layout.horizontal_bike_type_item, null, false, component);
  }

  @NonNull
  public static HorizontalBikeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalBikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view must have been inflated from horizontal_bike_type_item.
    return (HorizontalBikeTypeItemBinding)bind(component, view, R.layout.horizontal_bike_type_item);
  }
}
