/*
 * Finds the four views with ids in the rent-type layout and holds them with the LinearLayout root.
 * Both inflate overloads end in bind, which looks up each child by id and builds the holder only
 * if every lookup succeeds; otherwise it throws with the resource name of the first id not found.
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
 * View binding for widget_order_rent_type: the views with ids, found by id in bind().
 */
public final class WidgetOrderRentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountTips;

  @NonNull
  public final RecyclerView rentList;

  @NonNull
  public final TextView rentTypeTips;

  @NonNull
  public final TextView rentTypeTitle;

  private WidgetOrderRentTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView discountTips,
      @NonNull RecyclerView rentList, @NonNull TextView rentTypeTips,
      @NonNull TextView rentTypeTitle) {
    this.rootView = rootView;
    this.discountTips = discountTips;
    this.rentList = rentList;
    this.rentTypeTips = rentTypeTips;
    this.rentTypeTitle = rentTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderRentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is asked for, so the parent still supplies
    // layout params and bind receives the inflated root rather than the parent; addView attaches
    // it afterwards. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_order_rent_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderRentTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that was not found;
      // the lookups run in this order, so discount_tips is reported first when several are
      // missing.
      id = R.id.discount_tips;
      TextView discountTips = ViewBindings.findChildViewById(rootView, id);
      if (discountTips == null) {
        break missingId;
      }

      id = R.id.rent_list;
      RecyclerView rentList = ViewBindings.findChildViewById(rootView, id);
      if (rentList == null) {
        break missingId;
      }

      id = R.id.rent_type_tips;
      TextView rentTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTips == null) {
        break missingId;
      }

      id = R.id.rent_type_title;
      TextView rentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTitle == null) {
        break missingId;
      }

      return new WidgetOrderRentTypeBinding((LinearLayout) rootView, discountTips, rentList, rentTypeTips, rentTypeTitle);
    }
    // Reached only through a break; converts the missing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
