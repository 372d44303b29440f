/*
 * Exposes the single TextView of invoice_date_layout as the title field. The static inflate and
 * bind methods pass R.layout.invoice_date_layout to ViewDataBinding, which creates the concrete
 * subclass, and that subclass supplies the view through the protected constructor. There are no
 * bindable variables, so the binding only gives typed access to this one view.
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

public abstract class InvoiceDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The title view is supplied by the subclass after it has looked up the layout's views.
   */
  protected InvoiceDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; when attachToParent is true the root is added to
    // parent, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates invoice_date_layout and returns the binding the library maps to
    // that layout id.
    return ViewDataBinding.<InvoiceDateLayoutBinding>inflateInternal(inflater, R.layout.invoice_date_layout, parent, attachToParent, component);
  }

  @NonNull
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a container itself.
    return ViewDataBinding.<InvoiceDateLayoutBinding>inflateInternal(inflater, R.layout.invoice_date_layout, null, false, component);
  }

  @NonNull
  public static InvoiceDateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of invoice_date_layout, because the binding is chosen by
    // that layout id.
    return (InvoiceDateLayoutBinding)bind(component, view, R.layout.invoice_date_layout);
  }
}
