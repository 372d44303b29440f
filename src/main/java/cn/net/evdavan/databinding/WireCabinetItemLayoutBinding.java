/*
 * Declares the holder for one cabinet list item: five view fields with ids, including a
 * CabinetPositionView, each set once by the constructor. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding, which creates the concrete subclass. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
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
import cn.net.evdavan.ui.widget.cabinet.CabinetPositionView;

/**
 * Binding for wire_cabinet_item_layout. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class WireCabinetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipNavigation;

  /**
   * Typed as the app's own view class; the subclass casts slot 1 to it, so the layout must place
   * that class at this id.
   */
  @NonNull
  public final CabinetPositionView widgetCabinetPositionView;

  @NonNull
  public final TextView wireCabinetAddress;

  @NonNull
  public final TextView wireCabinetId;

  @NonNull
  public final TextView wireCabinetName;

  /**
   * The fields are final and assigned only here; the subclass supplies them in this parameter
   * order.
   */
  protected WireCabinetItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipNavigation, CabinetPositionView widgetCabinetPositionView,
      TextView wireCabinetAddress, TextView wireCabinetId, TextView wireCabinetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipNavigation = chipNavigation;
    this.widgetCabinetPositionView = widgetCabinetPositionView;
    this.wireCabinetAddress = wireCabinetAddress;
    this.wireCabinetId = wireCabinetId;
    this.wireCabinetName = wireCabinetName;
  }

  @NonNull
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the non-deprecated overloads reach here with the default
    // component.
    return ViewDataBinding.<WireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.wire_cabinet_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireCabinetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.wire_cabinet_item_layout, null, false, component);
  }

  @NonNull
  public static WireCabinetItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated wire_cabinet_item_layout root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireCabinetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result to this type.
    return (WireCabinetItemLayoutBinding)bind(component, view, R.layout.wire_cabinet_item_layout);
  }
}
