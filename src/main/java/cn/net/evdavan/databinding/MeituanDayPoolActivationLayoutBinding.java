/*
 * Gives typed access to the views of a dialog layout: a chip, two icons, a link text and title and
 * description texts inside a ConstraintLayout root. The public view fields are final and set once
 * in the constructor from views that the concrete subclass has already cast. Callers get instances
 * only through the static inflate and bind factories, which all pass this layout's resource id to
 * inflateInternal or to the library's bind. The class declares no bindable variables, so callers
 * work with the view fields directly.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;

import com.google.android.material.chip.Chip;

public abstract class MeituanDayPoolActivationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip activation;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinkTextView linkText;

  @NonNull
  public final ConstraintLayout selectDialogLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come already cast from the subclass's slot array, and _localFieldCount goes
   * straight to ViewDataBinding to size its observed-field tracking.
   */
  protected MeituanDayPoolActivationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip activation, ImageView ivCheck, ImageView ivClose,
      LinkTextView linkText, ConstraintLayout selectDialogLayout, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activation = activation;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.linkText = linkText;
    this.selectDialogLayout = selectDialogLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the process-wide default component; with attachToRoot true the inflated tree is added to
   * root, and with false root only supplies the layout parameters.
   */
  @NonNull
  public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * instead.
   */
  @Deprecated
  @NonNull
  public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by its resource id and returns the concrete binding that was created
    // for it.
    return ViewDataBinding.<MeituanDayPoolActivationLayoutBinding>inflateInternal(inflater, R.layout.meituan_day_pool_activation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * instead.
   */
  @Deprecated
  @NonNull
  public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeituanDayPoolActivationLayoutBinding>inflateInternal(inflater, R.layout.meituan_day_pool_activation_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static MeituanDayPoolActivationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   * instead.
   */
  @Deprecated
  public static MeituanDayPoolActivationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (MeituanDayPoolActivationLayoutBinding)bind(component, view, R.layout.meituan_day_pool_activation_layout);
  }
}
