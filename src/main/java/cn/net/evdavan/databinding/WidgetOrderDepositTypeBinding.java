/*
 * Holds the root LinearLayout and five child views of widget_order_deposit_type, among them a
 * RecyclerView list. The inflate overloads end in bind, which checks the children by id in a fixed
 * order and throws NullPointerException naming the first missing one. Only when all are found does
 * it build the holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for widget_order_deposit_type: the views with ids, found by id in bind().
 */
public final class WidgetOrderDepositTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositDesc;

  @NonNull
  public final ImageView depositIcon;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final TextView depositTips;

  /**
   * Typed as plain View, so only View methods apply.
   */
  @NonNull
  public final View depositTypeTitle;

  /**
   * Private, so it is built only by bind once every child has been found.
   */
  private WidgetOrderDepositTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView depositDesc, @NonNull ImageView depositIcon,
      @NonNull RecyclerView depositList, @NonNull TextView depositTips,
      @NonNull View depositTypeTitle) {
    this.rootView = rootView;
    this.depositDesc = depositDesc;
    this.depositIcon = depositIcon;
    this.depositList = depositList;
    this.depositTips = depositTips;
    this.depositTypeTitle = depositTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached here, so the call returns the
    // layout's root for bind; attaching is done next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_order_deposit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDepositTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id still set to the id being looked up. For example, if
    // deposit_desc and deposit_icon are found but deposit_list is absent, the exception names
    // deposit_list.
    missingId: {
      id = R.id.deposit_desc;
      TextView depositDesc = ViewBindings.findChildViewById(rootView, id);
      if (depositDesc == null) {
        break missingId;
      }

      id = R.id.deposit_icon;
      ImageView depositIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositIcon == null) {
        break missingId;
      }

      id = R.id.deposit_list;
      RecyclerView depositList = ViewBindings.findChildViewById(rootView, id);
      if (depositList == null) {
        break missingId;
      }

      id = R.id.deposit_tips;
      TextView depositTips = ViewBindings.findChildViewById(rootView, id);
      if (depositTips == null) {
        break missingId;
      }

      id = R.id.deposit_type_title;
      View depositTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTypeTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new WidgetOrderDepositTypeBinding((LinearLayout) rootView, depositDesc, depositIcon, depositList, depositTips, depositTypeTitle);
    }
    // The failing id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
