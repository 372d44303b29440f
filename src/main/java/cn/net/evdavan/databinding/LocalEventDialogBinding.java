/*
 * Declares the typed binding for the local_event_dialog layout: a final reference to the dialog's
 * image view, plus the clickProxy variable that a concrete subclass stores and applies. Each
 * static factory ends in ViewDataBinding's inflateInternal or bind with the layout id. Either way,
 * the object returned is a concrete subclass that sets the variable and wires the clicks.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog;

/**
 * Binding for local_event_dialog, with the variable clickProxy.
 */
public abstract class LocalEventDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLocalEventPic;

  /**
   * Written by the subclass setter and read back by getClickProxy. It is null until a proxy is
   * set.
   */
  @Bindable
  protected LocalEventFragmentDialog.ClickProxy mClickProxy;

  protected LocalEventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLocalEventPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLocalEventPic = imLocalEventPic;
  }

  public abstract void setClickProxy(@Nullable LocalEventFragmentDialog.ClickProxy clickProxy);

  @Nullable
  public LocalEventFragmentDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalEventDialogBinding>inflateInternal(inflater, R.layout.local_event_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<LocalEventDialogBinding>inflateInternal(inflater, R.layout.local_event_dialog, null, false, component);
  }

  @NonNull
  public static LocalEventDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEventDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated local_event_dialog layout for the cast to hold.
    return (LocalEventDialogBinding)bind(component, view, R.layout.local_event_dialog);
  }
}
