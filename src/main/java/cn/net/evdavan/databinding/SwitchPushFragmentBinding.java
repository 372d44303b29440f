/*
 * Declares typed handles for the switch_push_fragment layout: two NoClickSwitchCompat switches and
 * the included toolbar's own binding, which the abstract constructor stores. The static factories
 * each end in inflateInternal or bind with that layout id. The shorter forms supply
 * DataBindingUtil's default component.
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
import cn.net.evdavan.ui.widget.NoClickSwitchCompat;

/**
 * Binding for switch_push_fragment. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class SwitchPushFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoClickSwitchCompat appPushSwitch;

  @NonNull
  public final NoClickSwitchCompat systemPushSwitch;

  /**
   * A nested binding rather than a view, so the toolbar's own bindings run through the outer
   * binding's passes.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected SwitchPushFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoClickSwitchCompat appPushSwitch, NoClickSwitchCompat systemPushSwitch,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPushSwitch = appPushSwitch;
    this.systemPushSwitch = systemPushSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SwitchPushFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchPushFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<SwitchPushFragmentBinding>inflateInternal(inflater, R.layout.switch_push_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchPushFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchPushFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are inflated detached and the caller must attach the root
    // itself.
    return ViewDataBinding.<SwitchPushFragmentBinding>inflateInternal(inflater, R.layout.switch_push_fragment, null, false, component);
  }

  @NonNull
  public static SwitchPushFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchPushFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from switch_push_fragment.
    return (SwitchPushFragmentBinding)bind(component, view, R.layout.switch_push_fragment);
  }
}
