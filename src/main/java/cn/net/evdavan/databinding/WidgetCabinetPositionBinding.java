/*
 * Exposes the three id'd views of widget_cabinet_position (a plain placeholder View, a
 * MaterialCardView and a TextView) and builds the binding by inflating that layout or by binding
 * to an inflated one. Overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, which call inflateInternal or bind with
 * R.layout.widget_cabinet_position. The concrete subclass supplies the view references through the
 * protected constructor, and no variables are declared, so callers fill the views directly.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for widget_cabinet_position. It only exposes the views that have ids and declares no
 * variables.
 */
public abstract class WidgetCabinetPositionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cabinetPositionPlaceholderView;

  @NonNull
  public final MaterialCardView mcCabinetPositionLayout;

  @NonNull
  public final TextView tvCabinetPosition;

  /**
   * Parameters follow field-name order, not mapping-slot order, so the subclass must hand each
   * array slot to the matching parameter.
   */
  protected WidgetCabinetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cabinetPositionPlaceholderView, MaterialCardView mcCabinetPositionLayout,
      TextView tvCabinetPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinetPositionPlaceholderView = cabinetPositionPlaceholderView;
    this.mcCabinetPositionLayout = mcCabinetPositionLayout;
    this.tvCabinetPosition = tvCabinetPosition;
  }

  @NonNull
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so root supplies layout params and the view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<WidgetCabinetPositionBinding>inflateInternal(inflater, R.layout.widget_cabinet_position, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCabinetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<WidgetCabinetPositionBinding>inflateInternal(inflater, R.layout.widget_cabinet_position, null, false, component);
  }

  @NonNull
  public static WidgetCabinetPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCabinetPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.widget_cabinet_position, so view must be the root of that
    // layout for the cast to hold.
    return (WidgetCabinetPositionBinding)bind(component, view, R.layout.widget_cabinet_position);
  }
}
