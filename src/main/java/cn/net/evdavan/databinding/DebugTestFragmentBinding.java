/*
 * Gives typed access to the views of the debug_test_fragment layout and the included toolbar
 * binding, and holds the bindable event proxy that the subclass reads whenever a view is clicked.
 * Every static inflate and bind overload passes R.layout.debug_test_fragment to ViewDataBinding,
 * and the data binding library builds the concrete subclass. That subclass's constructor fills
 * these final fields once from the mapped views.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.debugTest.DebugTestFragment;

/**
 * Abstract so that the layout-specific wiring (dirty flags, listeners, toolbar handling) lives in
 * the subclass, while callers hold this type.
 */
public abstract class DebugTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView openTestPage;

  @NonNull
  public final TextView scanRecognition;

  @NonNull
  public final TextView showVersion;

  /**
   * The included toolbar layout is held as its own binding rather than a raw view, so its views
   * and title are reached through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding testToolbar;

  @NonNull
  public final TextView urlText;

  /**
   * The subclass reads this on every click. It stays null until setEventProxy is called, and while
   * it is null, clicks do nothing.
   */
  @Bindable
  protected DebugTestFragment.EventProxy mEventProxy;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass passes 1,
   * for the toolbar binding.
   */
  protected DebugTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView openTestPage, TextView scanRecognition, TextView showVersion,
      ToolbarLayoutBinding testToolbar, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.openTestPage = openTestPage;
    this.scanRecognition = scanRecognition;
    this.showVersion = showVersion;
    this.testToolbar = testToolbar;
    this.urlText = urlText;
  }

  /**
   * Implemented by the subclass, which also marks a rebind and notifies observers of the property.
   */
  public abstract void setEventProxy(@Nullable DebugTestFragment.EventProxy eventProxy);

  @Nullable
  public DebugTestFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugTestFragmentBinding>inflateInternal(inflater, R.layout.debug_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebugTestFragmentBinding>inflateInternal(inflater, R.layout.debug_test_fragment, null, false, component);
  }

  @NonNull
  public static DebugTestFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated debug_test_fragment layout, since the library matches
    // it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DebugTestFragmentBinding)bind(component, view, R.layout.debug_test_fragment);
  }
}
