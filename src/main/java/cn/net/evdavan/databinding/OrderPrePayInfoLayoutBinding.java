/*
 * Gives typed access to the views of the order_pre_pay_info_layout resource: the constructor
 * receives the seven child views once and keeps each in a public final field, so callers reach
 * them without looking up ids. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. The shorter overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take the component as a plain
 * Object and pass it to ViewDataBinding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class OrderPrePayInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponClickRegion;

  @NonNull
  public final AppCompatImageView cutTag;

  @NonNull
  public final AppCompatImageView iconArrowRight;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView warn;

  /**
   * Each view argument goes into the field of the same name, so callers must pass the views in
   * this order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected OrderPrePayInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponClickRegion, AppCompatImageView cutTag,
      AppCompatImageView iconArrowRight, TextView money, ImageView splitLine, TextView title,
      AppCompatImageView warn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponClickRegion = couponClickRegion;
    this.cutTag = cutTag;
    this.iconArrowRight = iconArrowRight;
    this.money = money;
    this.splitLine = splitLine;
    this.title = title;
    this.warn = warn;
  }

  @NonNull
  public static OrderPrePayInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload,
    // so both public paths end at one inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderPrePayInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.order_pre_pay_info_layout with the caller's parent and attachToParent
    // passed through unchanged, then returns the binding typed as this class.
    return ViewDataBinding.<OrderPrePayInfoLayoutBinding>inflateInternal(inflater, R.layout.order_pre_pay_info_layout, parent, attachToParent, component);
  }

  @NonNull
  public static OrderPrePayInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderPrePayInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the new root is not attached
    // anywhere and the caller must add it to a container itself.
    return ViewDataBinding.<OrderPrePayInfoLayoutBinding>inflateInternal(inflater, R.layout.order_pre_pay_info_layout, null, false, component);
  }

  public static OrderPrePayInfoLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderPrePayInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding tie the view to this layout, and the cast returns the
    // result typed as this class.
    return (OrderPrePayInfoLayoutBinding)bind(component, view, R.layout.order_pre_pay_info_layout);
  }
}
