/*
 * Declares the holder for one wire order list item: twelve view fields with ids, each set once by
 * the constructor, plus static factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * this layout id. The overloads that take no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for wire_order_item. It only exposes the views that have ids and declares no variables.
 */
public abstract class WireOrderItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods such as visibility and clicks but no text.
   */
  @NonNull
  public final View bottomBtnLayout;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final View cancelOrderLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeTitle;

  @NonNull
  public final View viewVerticalLine;

  /**
   * wireBtn1 is a TextView while wireBtn2 is a plain View, so only the first button's text can be
   * set through this field.
   */
  @NonNull
  public final TextView wireBtn1;

  @NonNull
  public final View wireBtn2;

  /**
   * Declared last, and the subclass also passes it as the last argument, although its id sits in
   * the final slot.
   */
  @NonNull
  public final View callManagerLayout;

  /**
   * The fields are final and assigned only here; the argument order must match the field order the
   * subclass uses.
   */
  protected WireOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBtnLayout, TextView cancelOrder, View cancelOrderLayout, TextView name,
      TextView orderId, TextView orderState, TextView orderTime, TextView orderTimeTitle,
      View viewVerticalLine, TextView wireBtn1, View wireBtn2, View callManagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.cancelOrder = cancelOrder;
    this.cancelOrderLayout = cancelOrderLayout;
    this.name = name;
    this.orderId = orderId;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderTimeTitle = orderTimeTitle;
    this.viewVerticalLine = viewVerticalLine;
    this.wireBtn1 = wireBtn1;
    this.wireBtn2 = wireBtn2;
    this.callManagerLayout = callManagerLayout;
  }

  @NonNull
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the non-deprecated overloads reach here with the default
    // component.
    return ViewDataBinding.<WireOrderItemBinding>inflateInternal(inflater, R.layout.wire_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WireOrderItemBinding>inflateInternal(inflater, R.layout.wire_order_item, null, false, component);
  }

  @NonNull
  public static WireOrderItemBinding bind(@NonNull View view) {
    // Wraps an already inflated wire_order_item root, for example a recycled list item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result to this type.
    return (WireOrderItemBinding)bind(component, view, R.layout.wire_order_item);
  }
}
