/*
 * Abstract data binding for the permission tip layout, holding its title and description
 * TextViews. The static inflate and bind overloads pass the permission_tip_layout id to the
 * ViewDataBinding helpers. They use DataBindingUtil's default component unless a component is
 * given.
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

/**
 * Binding for permission_tip_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class PermissionTipLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by the subclass, which maps tv_describe to that slot.
   */
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDescribe comes before tvTitle here, while the subclass gives tv_title slot 1 and tv_describe
   * slot 2, so the Impl passes slot 2 first.
   */
  protected PermissionTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<PermissionTipLayoutBinding>inflateInternal(inflater, R.layout.permission_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<PermissionTipLayoutBinding>inflateInternal(inflater, R.layout.permission_tip_layout, null, false, component);
  }

  @NonNull
  public static PermissionTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from permission_tip_layout.
    return (PermissionTipLayoutBinding)bind(component, view, R.layout.permission_tip_layout);
  }
}
