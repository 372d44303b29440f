/*
 * Exposes the three views with ids of dialog_return_battery (a RecyclerView, a TextView and a
 * RelativeLayout) as final fields, with static factories that inflate that layout or bind an
 * existing view to it. The data binding library creates the concrete subclass, which hands the
 * found views to the protected constructor. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

/**
 * Binding for dialog_return_battery. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogReturnBatteryBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView instance is exposed, and nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final RelativeLayout topTitleView;

  protected DialogReturnBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView remainTime, RelativeLayout topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.remainTime = remainTime;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root before the binding is returned.
    return ViewDataBinding.<DialogReturnBatteryBinding>inflateInternal(inflater, R.layout.dialog_return_battery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned unattached.
    return ViewDataBinding.<DialogReturnBatteryBinding>inflateInternal(inflater, R.layout.dialog_return_battery, null, false, component);
  }

  @NonNull
  public static DialogReturnBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id to this class.
    return (DialogReturnBatteryBinding)bind(component, view, R.layout.dialog_return_battery);
  }
}
