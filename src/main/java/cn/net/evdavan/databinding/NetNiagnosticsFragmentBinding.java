/*
 * Gives typed access to the network diagnostics layout: an included toolbar binding, two state
 * blocks for network and app network status, six base-info containers, and many
 * NetDiagnosticsItemView rows for device, location and network details. Every field is final and
 * assigned once in the constructor from arguments that the concrete subclass casts out of its slot
 * array. The class declares no bindable variables, so callers fill the views through these fields.
 * Instances come from the static inflate and bind factories, which use this layout's resource id
 * and the default component unless one is passed in.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.NetDiagnosticsItemView;

public abstract class NetNiagnosticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NetDiagnosticsItemView aid;

  @NonNull
  public final TextView appNetworkState;

  @NonNull
  public final TextView appNetworkStateDesc;

  @NonNull
  public final ConstraintLayout appNetworkStateLayout;

  @NonNull
  public final TextView appNetworkStateTitle;

  @NonNull
  public final NetDiagnosticsItemView appVersion;

  @NonNull
  public final TextView baseInfoTitle;

  @NonNull
  public final LinearLayout baseInfoView1;

  @NonNull
  public final LinearLayout baseInfoView2;

  @NonNull
  public final LinearLayout baseInfoView3;

  @NonNull
  public final LinearLayout baseInfoView4;

  @NonNull
  public final LinearLayout baseInfoView5;

  @NonNull
  public final LinearLayout baseInfoView6;

  @NonNull
  public final NetDiagnosticsItemView city;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final NetDiagnosticsItemView currentTime;

  @NonNull
  public final NetDiagnosticsItemView deviceManufacturer;

  @NonNull
  public final NetDiagnosticsItemView deviceModel;

  @NonNull
  public final NetDiagnosticsItemView deviceSystem;

  @NonNull
  public final NetDiagnosticsItemView dns;

  @NonNull
  public final NetDiagnosticsItemView gateway;

  @NonNull
  public final NetDiagnosticsItemView ip;

  @NonNull
  public final NetDiagnosticsItemView latitude;

  @NonNull
  public final NetDiagnosticsItemView lid;

  @NonNull
  public final NetDiagnosticsItemView longitude;

  /**
   * Typed only as View, so without a cast nothing more than the general View methods is available
   * on it.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView networkInfoTitle;

  @NonNull
  public final NetDiagnosticsItemView networkPermission;

  @NonNull
  public final TextView networkState;

  @NonNull
  public final TextView networkStateDesc;

  @NonNull
  public final ConstraintLayout networkStateLayout;

  @NonNull
  public final TextView networkStateTitle;

  @NonNull
  public final NetDiagnosticsItemView networkType;

  @NonNull
  public final NetDiagnosticsItemView operator;

  @NonNull
  public final NetDiagnosticsItemView proxySetting;

  /**
   * Holds the included toolbar layout's own binding, not a view; its views are reached through
   * that binding's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final NetDiagnosticsItemView wifiName;

  /**
   * Takes 37 view arguments after _localFieldCount, ordered alphabetically by field name. Many of
   * them share a type, such as the 22 NetDiagnosticsItemView rows, so swapping two arguments of
   * the same type still compiles but puts the wrong view in a field.
   */
  protected NetNiagnosticsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetDiagnosticsItemView aid, TextView appNetworkState,
      TextView appNetworkStateDesc, ConstraintLayout appNetworkStateLayout,
      TextView appNetworkStateTitle, NetDiagnosticsItemView appVersion, TextView baseInfoTitle,
      LinearLayout baseInfoView1, LinearLayout baseInfoView2, LinearLayout baseInfoView3,
      LinearLayout baseInfoView4, LinearLayout baseInfoView5, LinearLayout baseInfoView6,
      NetDiagnosticsItemView city, TextView clearCache, NetDiagnosticsItemView currentTime,
      NetDiagnosticsItemView deviceManufacturer, NetDiagnosticsItemView deviceModel,
      NetDiagnosticsItemView deviceSystem, NetDiagnosticsItemView dns,
      NetDiagnosticsItemView gateway, NetDiagnosticsItemView ip, NetDiagnosticsItemView latitude,
      NetDiagnosticsItemView lid, NetDiagnosticsItemView longitude, View middleLine,
      TextView networkInfoTitle, NetDiagnosticsItemView networkPermission, TextView networkState,
      TextView networkStateDesc, ConstraintLayout networkStateLayout, TextView networkStateTitle,
      NetDiagnosticsItemView networkType, NetDiagnosticsItemView operator,
      NetDiagnosticsItemView proxySetting, ToolbarLayoutBinding toolbar,
      NetDiagnosticsItemView wifiName) {
    // Passes the observed-field count through to ViewDataBinding; the assignments below copy each
    // argument into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.aid = aid;
    this.appNetworkState = appNetworkState;
    this.appNetworkStateDesc = appNetworkStateDesc;
    this.appNetworkStateLayout = appNetworkStateLayout;
    this.appNetworkStateTitle = appNetworkStateTitle;
    this.appVersion = appVersion;
    this.baseInfoTitle = baseInfoTitle;
    this.baseInfoView1 = baseInfoView1;
    this.baseInfoView2 = baseInfoView2;
    this.baseInfoView3 = baseInfoView3;
    this.baseInfoView4 = baseInfoView4;
    this.baseInfoView5 = baseInfoView5;
    this.baseInfoView6 = baseInfoView6;
    this.city = city;
    this.clearCache = clearCache;
    this.currentTime = currentTime;
    this.deviceManufacturer = deviceManufacturer;
    this.deviceModel = deviceModel;
    this.deviceSystem = deviceSystem;
    this.dns = dns;
    this.gateway = gateway;
    this.ip = ip;
    this.latitude = latitude;
    this.lid = lid;
    this.longitude = longitude;
    this.middleLine = middleLine;
    this.networkInfoTitle = networkInfoTitle;
    this.networkPermission = networkPermission;
    this.networkState = networkState;
    this.networkStateDesc = networkStateDesc;
    this.networkStateLayout = networkStateLayout;
    this.networkStateTitle = networkStateTitle;
    this.networkType = networkType;
    this.operator = operator;
    this.proxySetting = proxySetting;
    // The included binding is stored like the views, and it is the only field whose type is a
    // binding and not a view.
    this.toolbar = toolbar;
    this.wifiName = wifiName;
  }

  @NonNull
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the four-argument overload; with attachToRoot
    // false, root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * instead.
   */
  @Deprecated
  @NonNull
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by its resource id, and the library returns the concrete subclass as
    // this abstract type.
    return ViewDataBinding.<NetNiagnosticsFragmentBinding>inflateInternal(inflater, R.layout.net_niagnostics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * instead.
   */
  @Deprecated
  @NonNull
  public static NetNiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<NetNiagnosticsFragmentBinding>inflateInternal(inflater, R.layout.net_niagnostics_fragment, null, false, component);
  }

  public static NetNiagnosticsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   * instead.
   */
  @Deprecated
  public static NetNiagnosticsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (NetNiagnosticsFragmentBinding)bind(component, view, R.layout.net_niagnostics_fragment);
  }
}
