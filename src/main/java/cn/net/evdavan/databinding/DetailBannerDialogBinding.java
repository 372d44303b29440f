/*
 * Declares the fields and static factories for the detail_banner_dialog data binding, which has no
 * variables. It holds an ImageViewer and the binding of an included toolbar layout. Each inflate
 * and bind overload goes through ViewDataBinding with this layout's id, using the default
 * DataBindingComponent unless one is given. A concrete subclass supplies both references through
 * the protected constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import indi.liyi.viewer.ImageViewer;

/**
 * Binding for detail_banner_dialog. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DetailBannerDialogBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a single view; its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final ToolbarLayoutBinding detailBannerToolbar;

  /**
   * The image viewer widget from the indi.liyi.viewer library that the dialog shows.
   */
  @NonNull
  public final ImageViewer detailDialogBanner;

  protected DetailBannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding detailBannerToolbar, ImageViewer detailDialogBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBannerToolbar = detailBannerToolbar;
    this.detailDialogBanner = detailDialogBanner;
  }

  @NonNull
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding class chosen by this layout id.
    return ViewDataBinding.<DetailBannerDialogBinding>inflateInternal(inflater, R.layout.detail_banner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog's views start unattached.
    return ViewDataBinding.<DetailBannerDialogBinding>inflateInternal(inflater, R.layout.detail_banner_dialog, null, false, component);
  }

  @NonNull
  public static DetailBannerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from detail_banner_dialog gives a binding that this cast accepts.
    return (DetailBannerDialogBinding)bind(component, view, R.layout.detail_banner_dialog);
  }
}
