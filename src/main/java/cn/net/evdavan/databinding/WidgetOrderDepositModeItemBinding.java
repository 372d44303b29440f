/*
 * Holds the root LinearLayout and six child views of widget_order_deposit_mode_item. The inflate
 * overloads end in bind, which looks each child up by id in a fixed order. It stops at the first
 * one absent and throws NullPointerException with that id's resource name. Otherwise it returns a
 * holder whose fields are all non-null.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * View binding for widget_order_deposit_mode_item: the views with ids, found by id in bind().
 */
public final class WidgetOrderDepositModeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositDesc;

  @NonNull
  public final ImageView depositModeIcon;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View depositModeMainLayout;

  @NonNull
  public final TextView depositModeTitle;

  @NonNull
  public final TextView depositOriginPrice;

  @NonNull
  public final TextView depositRealPrice;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WidgetOrderDepositModeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView depositDesc, @NonNull ImageView depositModeIcon,
      @NonNull View depositModeMainLayout, @NonNull TextView depositModeTitle,
      @NonNull TextView depositOriginPrice, @NonNull TextView depositRealPrice) {
    this.rootView = rootView;
    this.depositDesc = depositDesc;
    this.depositModeIcon = depositModeIcon;
    this.depositModeMainLayout = depositModeMainLayout;
    this.depositModeTitle = depositModeTitle;
    this.depositOriginPrice = depositOriginPrice;
    this.depositRealPrice = depositRealPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDepositModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDepositModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives layout params from it yet returns the item's own
    // root for bind; a true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_order_deposit_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDepositModeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in it. Example: if deposit_desc
    // is found but deposit_mode_icon is absent, the break runs with id set to deposit_mode_icon,
    // and the exception names that one.
    missingId: {
      id = R.id.deposit_desc;
      TextView depositDesc = ViewBindings.findChildViewById(rootView, id);
      if (depositDesc == null) {
        break missingId;
      }

      id = R.id.deposit_mode_icon;
      ImageView depositModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositModeIcon == null) {
        break missingId;
      }

      id = R.id.deposit_mode_main_layout;
      View depositModeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositModeMainLayout == null) {
        break missingId;
      }

      id = R.id.deposit_mode_title;
      TextView depositModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositModeTitle == null) {
        break missingId;
      }

      id = R.id.deposit_origin_price;
      TextView depositOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (depositOriginPrice == null) {
        break missingId;
      }

      id = R.id.deposit_real_price;
      TextView depositRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (depositRealPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the root to be a LinearLayout or
      // it throws ClassCastException.
      return new WidgetOrderDepositModeItemBinding((LinearLayout) rootView, depositDesc, depositModeIcon, depositModeMainLayout, depositModeTitle, depositOriginPrice, depositRealPrice);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
