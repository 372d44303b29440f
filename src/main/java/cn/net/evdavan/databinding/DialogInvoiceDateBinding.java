/*
 * Binds the dialog_invoice_date layout but exposes no view fields, so callers reach its views only
 * through the root that the ViewDataBinding base class holds. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. Those overloads pass R.layout.dialog_invoice_date to the base class. The
 * protected constructor takes no views, only the component, root and local field count.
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

/**
 * Binding for dialog_invoice_date. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class DialogInvoiceDateBinding extends ViewDataBinding {
  /**
   * No view arguments are taken, so any view in this layout has to be found from the root by the
   * caller.
   */
  protected DialogInvoiceDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root becomes a child of root only when attachToRoot is true.
    return ViewDataBinding.<DialogInvoiceDateBinding>inflateInternal(inflater, R.layout.dialog_invoice_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<DialogInvoiceDateBinding>inflateInternal(inflater, R.layout.dialog_invoice_date, null, false, component);
  }

  @NonNull
  public static DialogInvoiceDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so view should be the root of
    // dialog_invoice_date.
    return (DialogInvoiceDateBinding)bind(component, view, R.layout.dialog_invoice_date);
  }
}
