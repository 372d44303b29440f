/*
 * Gives typed access to the web view in the bridge_fragment layout. Each inflate overload and bind
 * ends in the data binding library, which inflates or walks R.layout.bridge_fragment and returns
 * the concrete subclass. The overloads without a component pass the default one from
 * DataBindingUtil.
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
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Binding for bridge_fragment. It only exposes the views that have ids and declares no variables.
 */
public abstract class BridgeFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view that the subclass mapped by id.
   */
  @NonNull
  public final DWebView webview;

  protected BridgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it goes unchanged to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BridgeFragmentBinding>inflateInternal(inflater, R.layout.bridge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  @Deprecated
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BridgeFragmentBinding>inflateInternal(inflater, R.layout.bridge_fragment, null, false, component);
  }

  @NonNull
  public static BridgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library call is cast, so view must be the root of a bridge_fragment layout.
   */
  @NonNull
  @Deprecated
  public static BridgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BridgeFragmentBinding)bind(component, view, R.layout.bridge_fragment);
  }
}
