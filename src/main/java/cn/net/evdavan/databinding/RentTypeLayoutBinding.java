/*
 * Wraps an inflated rent_type_layout tree with its LinearLayout root and the parent, title and
 * unit_price children. bind looks these up in that order and builds the wrapper only when all
 * three exist. Otherwise it throws, naming the first missing id.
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
 * View binding for rent_type_layout: the views with ids, found by id in bind().
 */
public final class RentTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child of the root found by R.id.parent, not the ViewGroup argument of inflate.
   */
  @NonNull
  public final View parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitPrice;

  private RentTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View parent,
      @NonNull TextView title, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.parent = parent;
    this.title = title;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // addView stays under this method's control. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.rent_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If parent and title resolve but unit_price does not, id still holds R.id.unit_price, and
    // getResourceName turns it into the name shown in the message.
    missingId: {
      id = R.id.parent;
      View parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RentTypeLayoutBinding((LinearLayout) rootView, parent, title, unitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
