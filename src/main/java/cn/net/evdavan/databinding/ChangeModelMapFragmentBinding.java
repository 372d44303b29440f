/*
 * Declares the typed view fields and the two layout variables, clickProxy and context, for the map
 * layout; a subclass supplies the behaviour. Every static inflate and bind overload passes the
 * layout id to ViewDataBinding.inflateInternal or to the inherited bind, and the data binding
 * library picks the class to build for that id. The setters are abstract so the subclass can mark
 * its dirty flags and schedule a rebind when a variable changes. The getters just return the
 * stored fields.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment;
import cn.net.evdavan.ui.widget.map.CosMapView;

/**
 * Binding for change_model_map_fragment, with the variables clickProxy and context.
 */
public abstract class ChangeModelMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcBottom;

  @NonNull
  public final CosMapView map;

  /**
   * A binding for the included toolbar layout, not a raw view; it has its own variables and
   * pending bindings.
   */
  @NonNull
  public final ToolbarLayoutBinding mapToolbar;

  @NonNull
  public final View refreshIv;

  @Bindable
  protected ChangeModelMapFragment.ClickProxy mClickProxy;

  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks for
   * change callbacks.
   */
  protected ChangeModelMapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcBottom, CosMapView map,
      ToolbarLayoutBinding mapToolbar, View refreshIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcBottom = fcBottom;
    this.map = map;
    this.mapToolbar = mapToolbar;
    this.refreshIv = refreshIv;
  }

  public abstract void setClickProxy(@Nullable ChangeModelMapFragment.ClickProxy clickProxy);

  @Nullable
  public ChangeModelMapFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ChangeModelMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component. The deprecated
    // ones let a caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeModelMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for this
    // layout id, treating root and attachToRoot as LayoutInflater.inflate does.
    return ViewDataBinding.<ChangeModelMapFragmentBinding>inflateInternal(inflater, R.layout.change_model_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeModelMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeModelMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeModelMapFragmentBinding>inflateInternal(inflater, R.layout.change_model_map_fragment, null, false, component);
  }

  @NonNull
  public static ChangeModelMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeModelMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from change_model_map_fragment, because the
    // library maps that layout id to this binding's subclass.
    return (ChangeModelMapFragmentBinding)bind(component, view, R.layout.change_model_map_fragment);
  }
}
