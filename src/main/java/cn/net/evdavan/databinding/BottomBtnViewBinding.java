/*
 * Declares the binding for the bottom_btn_view layout: the chip button, the countdown container
 * and its time text, plus one bindable variable, a click proxy. setClickProxy is abstract so that
 * a subclass can store the value, flag it and notify listeners, while getClickProxy just returns
 * the stored field. Creation follows the pattern of inflate and bind overloads that supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.changeModel.BottomBtnView;

/**
 * Binding for bottom_btn_view, with the variable clickProxy.
 */
public abstract class BottomBtnViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipBtn;

  /**
   * Typed only as View, so callers that need layout-specific methods must cast it.
   */
  @NonNull
  public final View llCountdownTime;

  @NonNull
  public final TextView tvCountTime;

  /**
   * The subclass's chipBtn listener reads this field at click time, so a null value makes clicks
   * do nothing.
   */
  @Bindable
  protected BottomBtnView.ClickProxy mClickProxy;

  protected BottomBtnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipBtn, View llCountdownTime, TextView tvCountTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipBtn = chipBtn;
    this.llCountdownTime = llCountdownTime;
    this.tvCountTime = tvCountTime;
  }

  /**
   * getClickProxy returns mClickProxy directly, so an implementation must assign that field.
   */
  public abstract void setClickProxy(@Nullable BottomBtnView.ClickProxy clickProxy);

  @Nullable
  public BottomBtnView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static BottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBtnViewBinding>inflateInternal(inflater, R.layout.bottom_btn_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view to a container.
    return ViewDataBinding.<BottomBtnViewBinding>inflateInternal(inflater, R.layout.bottom_btn_view, null, false, component);
  }

  @NonNull
  public static BottomBtnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a bottom_btn_view layout.
    return (BottomBtnViewBinding)bind(component, view, R.layout.bottom_btn_view);
  }
}
