package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Binding for the complaint_fragment layout: a DWebView plus a nested toolbar binding, with one
 * bindable variable, title.
 */
public abstract class ComplaintFragmentBinding extends ViewDataBinding {

  @NonNull
  public final DWebView complaintWebview;

  @NonNull
  public final ToolbarLayoutBinding webToolbar;

  /**
   * Written only through setTitle. The implementation passes it on to the toolbar.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed slots handed to the base class.
   */
  protected ComplaintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView complaintWebview, ToolbarLayoutBinding webToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintWebview = complaintWebview;
    this.webToolbar = webToolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * the dependency to artifact which contains DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.complaint_fragment is bound to this class.
    return (ComplaintFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.complaint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * the dependency to artifact which contains DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached and gets no parent
    // layout params.
    return (ComplaintFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.complaint_fragment, null, false, component);
  }

  @NonNull
  public static ComplaintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * the dependency to artifact which contains DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ComplaintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated complaint_fragment layout, or the cast fails.
    return (ComplaintFragmentBinding)bind(component, view, R.layout.complaint_fragment);
  }
}
