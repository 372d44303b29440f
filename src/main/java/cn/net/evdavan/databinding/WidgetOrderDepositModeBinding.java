/*
 * Holds the root LinearLayout and the RecyclerView of widget_order_deposit_mode. Both inflate
 * overloads end in bind, which looks the list up by id under the given root. It either returns the
 * holder or throws NullPointerException naming the missing id.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * View binding for widget_order_deposit_mode: the views with ids, found by id in bind().
 */
public final class WidgetOrderDepositModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView depositModeRecyclerView;

  /**
   * Private, so instances come only from bind.
   */
  private WidgetOrderDepositModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView depositModeRecyclerView) {
    this.rootView = rootView;
    this.depositModeRecyclerView = depositModeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDepositModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDepositModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but without attaching, so the parent supplies layout params while
    // the call still returns the layout's own root, which bind needs; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.widget_order_deposit_mode, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDepositModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this labeled block while id still holds the id being looked up,
    // so the message names it.
    missingId: {
      id = R.id.deposit_mode_recycler_view;
      RecyclerView depositModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (depositModeRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WidgetOrderDepositModeBinding((LinearLayout) rootView, depositModeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
