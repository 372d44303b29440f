/*
 * Declares the holder for the power-bar layout: nine view fields with ids, each set once by the
 * constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind; these calls create the concrete subclass. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for widget_power_bar. It only exposes the views that have ids and declares no variables.
 */
public abstract class WidgetPowerBarBinding extends ViewDataBinding {
  @NonNull
  public final View chargeLowTips;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final View powerBar;

  @NonNull
  public final TextView remainPowerText;

  @NonNull
  public final TextView remainPowerValue;

  @NonNull
  public final ProgressBar socProgress;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final ImageView vArrow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and typed, in this parameter order.
   */
  protected WidgetPowerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chargeLowTips, ImageView ivCharge, TextView modelType, View powerBar,
      TextView remainPowerText, TextView remainPowerValue, ProgressBar socProgress,
      TextView tvOrderDetail, ImageView vArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeLowTips = chargeLowTips;
    this.ivCharge = ivCharge;
    this.modelType = modelType;
    this.powerBar = powerBar;
    this.remainPowerText = remainPowerText;
    this.remainPowerValue = remainPowerValue;
    this.socProgress = socProgress;
    this.tvOrderDetail = tvOrderDetail;
    this.vArrow = vArrow;
  }

  @NonNull
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the non-deprecated three-argument overload routes here with
    // the default one.
    return ViewDataBinding.<WidgetPowerBarBinding>inflateInternal(inflater, R.layout.widget_power_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, as the null and false in the overload below
    // show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPowerBarBinding>inflateInternal(inflater, R.layout.widget_power_bar, null, false, component);
  }

  @NonNull
  public static WidgetPowerBarBinding bind(@NonNull View view) {
    // view must be the root of an inflated widget_power_bar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPowerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; the cast then narrows the
    // result to this type.
    return (WidgetPowerBarBinding)bind(component, view, R.layout.widget_power_bar);
  }
}
