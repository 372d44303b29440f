/*
 * Declares the fields for the scan_activity layout: twelve views, among them the included toolbar
 * binding and a CosScanView, plus two bindable variables, a ScannerActivity.ClickProxy and a
 * Context. The concrete subclass supplies the views through the constructor and implements both
 * setters, while the getters here return the stored values. The static inflate and bind overloads
 * all reach inflateInternal or bind with layout scan_activity, using DataBindingUtil's default
 * component when none is given.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.ui.component.scanner.ScannerActivity;

import me.devilsen.czxing.view.CosScanView;

public abstract class ScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout customTextLayout;

  @NonNull
  public final ImageView flashlightIv;

  @NonNull
  public final LinearLayout flashlightLayout;

  @NonNull
  public final ImageView photoAlbumIv;

  @NonNull
  public final LinearLayout photoAlbumLayout;

  @NonNull
  public final ConstraintLayout scanLayout;

  /**
   * The included toolbar is exposed as its own binding rather than as a view; its root view is
   * reached through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding scanToolbar;

  @NonNull
  public final CosScanView scanView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final TextView tvNoCodeExchange;

  /**
   * Written through setClickProxy in the subclass; the click handlers read it on each click and
   * skip the call when it is null.
   */
  @Bindable
  protected ScannerActivity.ClickProxy mClickProxy;

  /**
   * Held for getContext; the subclass setter only stores it.
   */
  @Bindable
  protected Context mContext;

  protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout customTextLayout, ImageView flashlightIv,
      LinearLayout flashlightLayout, ImageView photoAlbumIv, LinearLayout photoAlbumLayout,
      ConstraintLayout scanLayout, ToolbarLayoutBinding scanToolbar, CosScanView scanView,
      TextView tips, TextView tvCustomText, TextView tvNoCodeExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.customTextLayout = customTextLayout;
    this.flashlightIv = flashlightIv;
    this.flashlightLayout = flashlightLayout;
    this.photoAlbumIv = photoAlbumIv;
    this.photoAlbumLayout = photoAlbumLayout;
    this.scanLayout = scanLayout;
    this.scanToolbar = scanToolbar;
    this.scanView = scanView;
    this.tips = tips;
    this.tvCustomText = tvCustomText;
    this.tvNoCodeExchange = tvNoCodeExchange;
  }

  /**
   * Abstract so the subclass can record a dirty bit and notify observers along with storing the
   * value.
   */
  public abstract void setClickProxy(@Nullable ScannerActivity.ClickProxy clickProxy);

  @Nullable
  public ScannerActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view.
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.scan_activity, null, false, component);
  }

  public static ScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a scan_activity layout.
    return (ScanActivityBinding)bind(component, view, cn.net.evdavan.R.layout.scan_activity);
  }
}
