/*
 * Wraps an inflated coupon_bottom_dialog_item view tree and keeps direct references to its nine
 * child views with ids, along with the LinearLayout root. Both inflate overloads end in bind,
 * which looks up each child by id once. It then either builds the binding or throws an exception
 * that names the first id it could not find. Callers read the public final fields instead of
 * searching the tree again, and the fields never change after construction.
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
 * View binding for coupon_bottom_dialog_item: the views with ids, found by id in bind().
 */
public final class CouponBottomDialogItemBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it receives to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickCouponRegion;

  @NonNull
  public final View couponMessage;

  @NonNull
  public final View couponMoneyMessage;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView couponVerticalSplitLine;

  @NonNull
  public final View iconCouponChecked;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView symbol;

  private CouponBottomDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull View clickCouponRegion, @NonNull View couponMessage,
      @NonNull View couponMoneyMessage, @NonNull TextView couponStatus,
      @NonNull TextView couponTitle, @NonNull ImageView couponVerticalSplitLine,
      @NonNull View iconCouponChecked, @NonNull TextView money, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.clickCouponRegion = clickCouponRegion;
    this.couponMessage = couponMessage;
    this.couponMoneyMessage = couponMoneyMessage;
    this.couponStatus = couponStatus;
    this.couponTitle = couponTitle;
    this.couponVerticalSplitLine = couponVerticalSplitLine;
    this.iconCouponChecked = iconCouponChecked;
    this.money = money;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build LayoutParams for
    // the root, and addView attaches afterwards when asked. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBottomDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out of the block
    // with id still naming that view. Lookups run in this fixed order and stop at the first miss:
    // if coupon_title is absent, the searches for coupon_vertical_split_line and the later ids
    // never run.
    missingId: {
      id = R.id.click_coupon_region;
      View clickCouponRegion = ViewBindings.findChildViewById(rootView, id);
      if (clickCouponRegion == null) {
        break missingId;
      }

      id = R.id.coupon_message;
      View couponMessage = ViewBindings.findChildViewById(rootView, id);
      if (couponMessage == null) {
        break missingId;
      }

      id = R.id.coupon_money_message;
      View couponMoneyMessage = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyMessage == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      TextView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_vertical_split_line;
      ImageView couponVerticalSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (couponVerticalSplitLine == null) {
        break missingId;
      }

      id = R.id.icon_coupon_checked;
      View iconCouponChecked = ViewBindings.findChildViewById(rootView, id);
      if (iconCouponChecked == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new CouponBottomDialogItemBinding((LinearLayout) rootView, clickCouponRegion, couponMessage, couponMoneyMessage, couponStatus, couponTitle, couponVerticalSplitLine, iconCouponChecked, money, symbol);
    }
    // getResourceName gives the full package:type/entry form, so a missing coupon_status produces
    // a message ending in :id/coupon_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
