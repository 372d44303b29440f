/*
 * Exposes the five id'd views of the withdrawal item layout as final fields and provides static
 * inflate and bind helpers for R.layout.with_draw_item. It declares no bindable variables, so
 * callers fill the views directly through these fields. The helpers without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into the library
 * with the layout id.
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
 * Binding for with_draw_item. It only exposes the views that have ids and declares no variables.
 */
public abstract class WithDrawItemBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once by the constructor from the mapped layout and
   * never reassigned.
   */
  @NonNull
  public final ImageView ivIconError;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvWithDrawAmount;

  @NonNull
  public final TextView tvWithDrawStatus;

  @NonNull
  public final TextView tvWithDrawTimeValue;

  protected WithDrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconError, TextView tvFailedReason, TextView tvWithDrawAmount,
      TextView tvWithDrawStatus, TextView tvWithDrawTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconError = ivIconError;
    this.tvFailedReason = tvFailedReason;
    this.tvWithDrawAmount = tvWithDrawAmount;
    this.tvWithDrawStatus = tvWithDrawStatus;
    this.tvWithDrawTimeValue = tvWithDrawTimeValue;
  }

  @NonNull
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view to a parent itself.
    return ViewDataBinding.<WithDrawItemBinding>inflateInternal(inflater, R.layout.with_draw_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the item root gets default layout params.
    return ViewDataBinding.<WithDrawItemBinding>inflateInternal(inflater, R.layout.with_draw_item, null, false, component);
  }

  @NonNull
  public static WithDrawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDrawItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the layout id passed here tells the
    // library which binding class to use.
    return (WithDrawItemBinding)bind(component, view, R.layout.with_draw_item);
  }
}
