/*
 * Exposes the views of the invoice detail layout as public final fields, with the included toolbar
 * held as a nested ToolbarLayoutBinding. It also declares two bindable variables, an
 * InvoiceDetailViewModel and the fragment's EventProxy. Instances come from the static inflate and
 * bind methods, which hand R.layout.invoice_detail_fragment to ViewDataBinding so that the library
 * builds the concrete subclass. That subclass looks up the views and passes them to the protected
 * constructor. The variables are read through getVm and getEventProxy and written through abstract
 * setters that the subclass implements.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment;
import cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel;

import com.google.android.material.chip.Chip;

/**
 * Abstract because looking up the views and the effect of setting vm or eventProxy happen in the
 * concrete subclass.
 */
public abstract class InvoiceDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateRecyclerview;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView invoiceContent;

  @NonNull
  public final TextView invoiceContentTxt;

  @NonNull
  public final LinearLayout invoiceDetail;

  @NonNull
  public final ImageView invoiceImg;

  @NonNull
  public final ConstraintLayout invoiceInfo;

  @NonNull
  public final TextView invoicePreviewTxt;

  @NonNull
  public final TextView invoiceStateTips;

  @NonNull
  public final TextView invoiceSupplier;

  @NonNull
  public final TextView invoiceTips;

  /**
   * Unlike the other fields this is a binding, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding invoiceToolbar;

  @NonNull
  public final TextView invoiceTxt;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceTypeTxt;

  @NonNull
  public final LinearLayout invoiceWaiting;

  @NonNull
  public final TextView lookInvoice;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout previewInvoiceLayout;

  @NonNull
  public final Chip saveInvoice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signingDateTxt;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView wait;

  /**
   * Bindable view model for the layout; it is null until setVm is called.
   */
  @Bindable
  protected InvoiceDetailViewModel mVm;

  /**
   * Bindable event proxy; it is null until setEventProxy is called.
   */
  @Bindable
  protected InvoiceDetailFragment.EventProxy mEventProxy;

  /**
   * Takes every view already resolved, plus the nested toolbar binding, so each field is final and
   * set once; _localFieldCount is passed to ViewDataBinding as the count of observed local fields.
   */
  protected InvoiceDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dateRecyclerview, ImageView helpIcon, ImageView icon,
      TextView invoice, TextView invoiceContent, TextView invoiceContentTxt,
      LinearLayout invoiceDetail, ImageView invoiceImg, ConstraintLayout invoiceInfo,
      TextView invoicePreviewTxt, TextView invoiceStateTips, TextView invoiceSupplier,
      TextView invoiceTips, ToolbarLayoutBinding invoiceToolbar, TextView invoiceTxt,
      TextView invoiceType, TextView invoiceTypeTxt, LinearLayout invoiceWaiting,
      TextView lookInvoice, LinearLayout mainLayout, ConstraintLayout previewInvoiceLayout,
      Chip saveInvoice, ScrollView scrollView, TextView signingDateTxt, ConstraintLayout title,
      ImageView wait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRecyclerview = dateRecyclerview;
    this.helpIcon = helpIcon;
    this.icon = icon;
    this.invoice = invoice;
    this.invoiceContent = invoiceContent;
    this.invoiceContentTxt = invoiceContentTxt;
    this.invoiceDetail = invoiceDetail;
    this.invoiceImg = invoiceImg;
    this.invoiceInfo = invoiceInfo;
    this.invoicePreviewTxt = invoicePreviewTxt;
    this.invoiceStateTips = invoiceStateTips;
    this.invoiceSupplier = invoiceSupplier;
    this.invoiceTips = invoiceTips;
    this.invoiceToolbar = invoiceToolbar;
    this.invoiceTxt = invoiceTxt;
    this.invoiceType = invoiceType;
    this.invoiceTypeTxt = invoiceTypeTxt;
    this.invoiceWaiting = invoiceWaiting;
    this.lookInvoice = lookInvoice;
    this.mainLayout = mainLayout;
    this.previewInvoiceLayout = previewInvoiceLayout;
    this.saveInvoice = saveInvoice;
    this.scrollView = scrollView;
    this.signingDateTxt = signingDateTxt;
    this.title = title;
    this.wait = wait;
  }

  /**
   * Abstract so the subclass can both store the model and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable InvoiceDetailViewModel vm);

  @Nullable
  public InvoiceDetailViewModel getVm() {
    // Returns the model last stored, or null if none has been set.
    return mVm;
  }

  /**
   * Same contract as setVm, but for the event proxy.
   */
  public abstract void setEventProxy(@Nullable InvoiceDetailFragment.EventProxy eventProxy);

  @Nullable
  public InvoiceDetailFragment.EventProxy getEventProxy() {
    // Returns the proxy last stored, or null if none has been set.
    return mEventProxy;
  }

  @NonNull
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; when attachToParent is true the root is added to
    // parent, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates invoice_detail_fragment, including the toolbar, and returns the
    // binding the library maps to that layout id.
    return ViewDataBinding.<InvoiceDetailFragmentBinding>inflateInternal(inflater, R.layout.invoice_detail_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload with parent null and attachToParent false.
    return ViewDataBinding.<InvoiceDetailFragmentBinding>inflateInternal(inflater, R.layout.invoice_detail_fragment, null, false, component);
  }

  @NonNull
  public static InvoiceDetailFragmentBinding bind(@NonNull View view) {
    // Binds a root of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of invoice_detail_fragment, because the binding is chosen
    // by that layout id.
    return (InvoiceDetailFragmentBinding)bind(component, view, R.layout.invoice_detail_fragment);
  }
}
