/*
 * View binding for a coupon row. inflate loads order_coupon_item and hands the root to bind. bind
 * looks up four required TextViews by id and builds an immutable holder, or throws
 * NullPointerException naming the first id it cannot find. Callers then read the public view
 * fields or getRoot.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for order_coupon_item: the views with ids, found by id in bind().
 */
public final class OrderCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  /**
   * Private: instances come only from bind, which checks every argument for null first.
   */
  private OrderCouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView title, @NonNull TextView type, @NonNull TextView unit) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
    this.type = type;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new view rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.order_coupon_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. The checks run
    // in the order count, title, type, unit, so if several views are missing the earliest is
    // reported.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root; another root type throws
      // ClassCastException.
      return new OrderCouponItemBinding((LinearLayout) rootView, count, title, type, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only title is absent, id is R.id.title and the message ends with its full
    // resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
