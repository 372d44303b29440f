/*
 * Gives typed access to the close image and confirm text view of dialog_lease_battery_tips and
 * makes the binding by inflating the layout or by binding an existing root view. Overloads that
 * lack a component argument substitute DataBindingUtil.getDefaultComponent() and call the
 * overloads that take one. Those pass R.layout.dialog_lease_battery_tips to the ViewDataBinding
 * base class. Both fields are final and are set once by the protected constructor, which a
 * concrete subclass calls with the views it located.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for dialog_lease_battery_tips. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogLeaseBatteryTipsBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so the layout must use that type, or a subtype of it, under the
   * lease_battery_close id.
   */
  @NonNull
  public final ImageView leaseBatteryClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * leaseBatteryClose comes first and tvConfirm second; the subclass call has to keep this order.
   */
  protected DialogLeaseBatteryTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leaseBatteryClose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaseBatteryClose = leaseBatteryClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root.
    return ViewDataBinding.<DialogLeaseBatteryTipsBinding>inflateInternal(inflater, R.layout.dialog_lease_battery_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent and no parent layout parameters yet.
    return ViewDataBinding.<DialogLeaseBatteryTipsBinding>inflateInternal(inflater, R.layout.dialog_lease_battery_tips, null, false, component);
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.dialog_lease_battery_tips selects the binding class, so view must be the root of
    // that layout for the cast to hold.
    return (DialogLeaseBatteryTipsBinding)bind(component, view, R.layout.dialog_lease_battery_tips);
  }
}
