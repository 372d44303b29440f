/*
 * Declares the content and title view fields for battery_type_layout and static factories that
 * inflate or bind it. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated ones, which hand R.layout.battery_type_layout to ViewDataBinding. Callers fill the
 * views directly.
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
 * Binding for battery_type_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class BatteryTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View content;

  @NonNull
  public final TextView title;

  /**
   * The subclass looks up both views before calling this, so each final field is set exactly once.
   */
  protected BatteryTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<BatteryTypeLayoutBinding>inflateInternal(inflater, R.layout.battery_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<BatteryTypeLayoutBinding>inflateInternal(inflater, R.layout.battery_type_layout, null, false, component);
  }

  @NonNull
  public static BatteryTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of a battery_type_layout
    // inflation.
    return (BatteryTypeLayoutBinding)bind(component, view, R.layout.battery_type_layout);
  }
}
