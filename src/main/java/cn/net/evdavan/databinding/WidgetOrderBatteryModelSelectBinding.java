/*
 * Binds widget_order_battery_model_select by plain view lookups rather than data binding. bind()
 * finds the three required child views by id under the root and builds the instance, and both
 * inflate overloads inflate the layout and then call bind(). Nothing is observed or rebound: the
 * fields are final references into the view tree, and getRoot returns the view that bind was
 * given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for widget_order_battery_model_select: the views with ids, found by id in bind().
 */
public final class WidgetOrderBatteryModelSelectBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind(), so the layout's root must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batteryDesc;

  @NonNull
  public final RecyclerView batteryModelRecyclerView;

  @NonNull
  public final TextView batteryTitle;

  private WidgetOrderBatteryModelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batteryDesc, @NonNull RecyclerView batteryModelRecyclerView,
      @NonNull TextView batteryTitle) {
    this.rootView = rootView;
    this.batteryDesc = batteryDesc;
    this.batteryModelRecyclerView = batteryModelRecyclerView;
    this.batteryTitle = batteryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderBatteryModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderBatteryModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root, not parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_order_battery_model_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderBatteryModelSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id, so
    // the single throw below can name it.
    missingId: {
      id = R.id.battery_desc;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView batteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (batteryDesc == null) {
        break missingId;
      }

      id = R.id.battery_model_recycler_view;
      RecyclerView batteryModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (batteryModelRecyclerView == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new WidgetOrderBatteryModelSelectBinding((LinearLayout) rootView, batteryDesc, batteryModelRecyclerView, batteryTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
