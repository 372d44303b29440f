/*
 * Exposes the CircleIndicator and ImageViewer of dialog_invoice_banner as fields and creates the
 * binding either by inflating the layout or by binding a view that is already inflated. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that accept one. Those overloads call the ViewDataBinding base class with
 * R.layout.dialog_invoice_banner. Both fields are final and come from the protected constructor,
 * which a concrete subclass calls with views it has already found.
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

import com.youth.banner.indicator.CircleIndicator;

import indi.liyi.viewer.ImageViewer;

/**
 * Binding for dialog_invoice_banner. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogInvoiceBannerBinding extends ViewDataBinding {
  /**
   * Both view types come from outside libraries, so the layout must declare exactly these classes
   * under these ids for the casts in the subclass to succeed.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageViewer invoiceBanner;

  /**
   * Parameters are indicator first, then invoiceBanner; the subclass must supply them in this
   * order whatever slots they occupy.
   */
  protected DialogInvoiceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ImageViewer invoiceBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.invoiceBanner = invoiceBanner;
  }

  @NonNull
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller still has to
    // add the returned root.
    return ViewDataBinding.<DialogInvoiceBannerBinding>inflateInternal(inflater, R.layout.dialog_invoice_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogInvoiceBannerBinding>inflateInternal(inflater, R.layout.dialog_invoice_banner, null, false, component);
  }

  @NonNull
  public static DialogInvoiceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding that R.layout.dialog_invoice_banner selects, so the cast
    // holds only when view is that layout's root.
    return (DialogInvoiceBannerBinding)bind(component, view, R.layout.dialog_invoice_banner);
  }
}
