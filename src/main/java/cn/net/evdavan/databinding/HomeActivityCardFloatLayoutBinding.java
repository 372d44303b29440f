/*
 * Typed handle for home_activity_card_float_layout that exposes the icon ImageView and the title
 * TextView and declares no variables. All inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.home_activity_card_float_layout, using DataBindingUtil's default component unless
 * one is passed in.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Binding for home_activity_card_float_layout. It only exposes the views that have ids and declares
 * no variables.
 */
public abstract class HomeActivityCardFloatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityCardIcon;

  @NonNull
  public final TextView title;

  protected HomeActivityCardFloatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityCardIcon, TextView title) {
    // _localFieldCount comes from the implementing subclass, which passes 0 because nothing here
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCardIcon = activityCardIcon;
    this.title = title;
  }

  @NonNull
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCardFloatLayoutBinding>inflateInternal(inflater, R.layout.home_activity_card_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<HomeActivityCardFloatLayoutBinding>inflateInternal(inflater, R.layout.home_activity_card_float_layout, null, false, component);
  }

  @NonNull
  public static HomeActivityCardFloatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCardFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view as this layout and casts the result to this type.
    return (HomeActivityCardFloatLayoutBinding)bind(component, view, R.layout.home_activity_card_float_layout);
  }
}
