/*
 * Abstract binding for the widget_banner layout, exposing only the Banner view. It declares no
 * variables, so binding amounts to locating that view. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.widget_banner. The default component is used when none is
 * passed.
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

import com.youth.banner.Banner;

public abstract class WidgetBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected WidgetBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    // _localFieldCount sets how many observed slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return WidgetBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBannerBinding>inflateInternal(inflater, R.layout.widget_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return WidgetBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<WidgetBannerBinding>inflateInternal(inflater, R.layout.widget_banner, null, false, component);
  }

  public static WidgetBannerBinding bind(@NonNull View view) {
    return WidgetBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a widget_banner inflation.
    return (WidgetBannerBinding)bind(component, view, R.layout.widget_banner);
  }
}
