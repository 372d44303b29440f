/*
 * Declares typed handles for lease_type_layout, a MaterialCardView and a plain View, along with
 * static factories. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps a view that already exists. The variants that take no component pass
 * DataBindingUtil.getDefaultComponent() on. The handles are final and are set in the protected
 * constructor.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for lease_type_layout. It only exposes the views that have ids and declares no variables.
 */
public abstract class LeaseTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bg;

  @NonNull
  public final View tv;

  /**
   * Subclasses supply the card and the view they located. _localFieldCount is the number of
   * observable fields they register.
   */
  protected LeaseTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bg, View tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tv = tv;
  }

  @NonNull
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only if attachToRoot is true.
    return ViewDataBinding.<LeaseTypeLayoutBinding>inflateInternal(inflater, R.layout.lease_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LeaseTypeLayoutBinding>inflateInternal(inflater, R.layout.lease_type_layout, null, false, component);
  }

  @NonNull
  public static LeaseTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for view, so view must be inflated from lease_type_layout.
    return (LeaseTypeLayoutBinding)bind(component, view, R.layout.lease_type_layout);
  }
}
