/*
 * Declares the holder for the wire screen layout: a CosMapView, two RecyclerViews and three
 * TextViews, each set once by the constructor. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, which creates the concrete subclass. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import cn.net.evdavan.ui.widget.map.CosMapView;

import cn.net.evdavan.R;

/**
 * Binding for wire_fragment. It only exposes the views that have ids and declares no variables.
 */
public abstract class WireFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipBuyWire;

  /**
   * Typed as the app's own map view class; the subclass casts slot 1 to it.
   */
  @NonNull
  public final CosMapView locationMap;

  /**
   * One of two lists in this layout; wireOrderList is the other, and each needs its own adapter
   * set by other code.
   */
  @NonNull
  public final RecyclerView wireCabinetList;

  @NonNull
  public final TextView wireHistory;

  @NonNull
  public final RecyclerView wireOrderList;

  @NonNull
  public final TextView wirePrice;

  /**
   * The fields are final and set only here, in this parameter order.
   */
  protected WireFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipBuyWire, CosMapView locationMap, RecyclerView wireCabinetList, TextView wireHistory,
      RecyclerView wireOrderList, TextView wirePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipBuyWire = chipBuyWire;
    this.locationMap = locationMap;
    this.wireCabinetList = wireCabinetList;
    this.wireHistory = wireHistory;
    this.wireOrderList = wireOrderList;
    this.wirePrice = wirePrice;
  }

  @NonNull
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the non-deprecated overloads reach here with the default
    // component.
    return ViewDataBinding.<WireFragmentBinding>inflateInternal(inflater, R.layout.wire_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WireFragmentBinding>inflateInternal(inflater, R.layout.wire_fragment, null, false, component);
  }

  @NonNull
  public static WireFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated wire_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result.
    return (WireFragmentBinding)bind(component, view, R.layout.wire_fragment);
  }
}
