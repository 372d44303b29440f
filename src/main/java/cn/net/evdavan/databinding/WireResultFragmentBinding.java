/*
 * Holds the view references and bindable variables for the wire result screen layout, and offers
 * static inflate and bind helpers that return the concrete binding for
 * R.layout.wire_result_fragment. The constructor fills the four view fields once from the mapped
 * layout. The subclass setters store eventProxy and title, and the getters read them back. The
 * helpers without a component pass DataBindingUtil's default component to the deprecated
 * overloads, so each helper reaches inflateInternal or the library's bind with the same layout id.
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
import cn.net.evdavan.ui.component.wire.WireResultFragment;

/**
 * Binding for wire_result_fragment, with the variables eventProxy and title.
 */
public abstract class WireResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultDescTv;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultTv;

  /**
   * This is the binding of the included toolbar layout, not a plain view; the subclass copies this
   * screen's title into it on rebind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Protected so the generated subclass can assign it in setEventProxy; the getter returns
   * whatever was last set, or null before any set.
   */
  @Bindable
  protected WireResultFragment.EventProxy mEventProxy;

  @Bindable
  protected String mTitle;

  protected WireResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultDescTv, ImageView resultIcon, TextView resultTv,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultDescTv = resultDescTv;
    this.resultIcon = resultIcon;
    this.resultTv = resultTv;
    this.toolbar = toolbar;
  }

  public abstract void setEventProxy(@Nullable WireResultFragment.EventProxy eventProxy);

  @Nullable
  public WireResultFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding library build the matching
    // binding; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<WireResultFragmentBinding>inflateInternal(inflater, R.layout.wire_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no layout params from a container.
    return ViewDataBinding.<WireResultFragmentBinding>inflateInternal(inflater, R.layout.wire_result_fragment, null, false, component);
  }

  @NonNull
  public static WireResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id passed here tells the library which
    // binding class to build for it.
    return (WireResultFragmentBinding)bind(component, view, R.layout.wire_result_fragment);
  }
}
