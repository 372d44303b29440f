/*
 * Gives typed access to the close and QR code images, the describe and saveQrCode text views, and
 * the share Chip of dialog_help_pay. It creates such a binding by inflating the layout or by
 * attaching to an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. Those overloads pass
 * R.layout.dialog_help_pay to the ViewDataBinding base class. The five view fields are final and
 * are filled only through the protected constructor, which the concrete subclass calls after it
 * has found the views.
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

import com.google.android.material.chip.Chip;

/**
 * Binding for dialog_help_pay. It only exposes the views that have ids and declares no variables.
 */
public abstract class DialogHelpPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView saveQrCode;

  /**
   * Declared as Chip, so a layout that puts a different view type under the share id fails with a
   * ClassCastException in the subclass constructor.
   */
  @NonNull
  public final Chip share;

  /**
   * This parameter order fixes how the subclass must pass the views it found; reordering it means
   * changing that call as well.
   */
  protected DialogHelpPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView describe, ImageView qrCode, TextView saveQrCode, Chip share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.describe = describe;
    this.qrCode = qrCode;
    this.saveQrCode = saveQrCode;
    this.share = share;
  }

  @NonNull
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root of the returned binding is the inflated layout root, and it is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogHelpPayBinding>inflateInternal(inflater, R.layout.dialog_help_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<DialogHelpPayBinding>inflateInternal(inflater, R.layout.dialog_help_pay, null, false, component);
  }

  @NonNull
  public static DialogHelpPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding class the base class builds, so view must
    // hold the views of this layout.
    return (DialogHelpPayBinding)bind(component, view, R.layout.dialog_help_pay);
  }
}
