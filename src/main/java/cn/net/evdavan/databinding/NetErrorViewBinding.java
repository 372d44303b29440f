/*
 * Gives typed access to the views of the network error layout and holds one bindable ClickProxy.
 * The view fields are final and assigned once in the constructor, while mClickProxy is written by
 * the subclass's setClickProxy and read back through getClickProxy. Instances come from the static
 * inflate and bind factories, which all pass this layout's resource id to inflateInternal or to
 * bind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.NetErrorView;

import com.google.android.material.chip.Chip;

public abstract class NetErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bluetoothTips;

  @NonNull
  public final TextView callFaq;

  @NonNull
  public final Chip chipReload;

  @NonNull
  public final ConstraintLayout clWarningTips;

  @NonNull
  public final LinearLayout llCallFaq;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView warning;

  /**
   * Protected so that the concrete subclass can store into it from setClickProxy; it starts as
   * null.
   */
  @Bindable
  protected NetErrorView.ClickProxy mClickProxy;

  /**
   * The views arrive already cast from the subclass's slot array, in this parameter order.
   */
  protected NetErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bluetoothTips, TextView callFaq, Chip chipReload, ConstraintLayout clWarningTips,
      LinearLayout llCallFaq, ImageView settings, ImageView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothTips = bluetoothTips;
    this.callFaq = callFaq;
    this.chipReload = chipReload;
    this.clWarningTips = clWarningTips;
    this.llCallFaq = llCallFaq;
    this.settings = settings;
    this.warning = warning;
  }

  /**
   * Abstract so that the subclass can also set its dirty bit, notify observers and request a
   * rebind after storing the proxy.
   */
  public abstract void setClickProxy(@Nullable NetErrorView.ClickProxy clickProxy);

  /**
   * Returns the last proxy set, or null if none has been set yet.
   */
  @Nullable
  public NetErrorView.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * instead.
   */
  @Deprecated
  @NonNull
  public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by its resource id and returns the concrete binding that was created
    // for it.
    return ViewDataBinding.<NetErrorViewBinding>inflateInternal(inflater, R.layout.net_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * instead.
   */
  @Deprecated
  @NonNull
  public static NetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<NetErrorViewBinding>inflateInternal(inflater, R.layout.net_error_view, null, false, component);
  }

  public static NetErrorViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   * instead.
   */
  @Deprecated
  public static NetErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (NetErrorViewBinding)bind(component, view, R.layout.net_error_view);
  }
}
