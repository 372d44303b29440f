/*
 * Gives typed access to the nine child views with ids in coupon_not_available_list_item, under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind resolves
 * every child by id in a fixed order and builds the binding only if all nine are present;
 * otherwise it throws with the first missing id's name. The resulting fields are final, so one
 * binding stays tied to one inflated row for its lifetime.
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
 * View binding for coupon_not_available_list_item: the views with ids, found by id in bind().
 */
public final class CouponNotAvailableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final ImageView couponExpandState;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView usageRules;

  @NonNull
  public final TextView useState;

  @NonNull
  public final TextView useTips;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private CouponNotAvailableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityName, @NonNull TextView couponAmount, @NonNull TextView couponDate,
      @NonNull ImageView couponExpandState, @NonNull TextView couponTitle, @NonNull View emptyView,
      @NonNull TextView usageRules, @NonNull TextView useState, @NonNull TextView useTips) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.couponAmount = couponAmount;
    this.couponDate = couponDate;
    this.couponExpandState = couponExpandState;
    this.couponTitle = couponTitle;
    this.emptyView = emptyView;
    this.usageRules = usageRules;
    this.useState = useState;
    this.useTips = useTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponNotAvailableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponNotAvailableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. The root still gets
    // LayoutParams from parent when one is given, and parent must not be null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.coupon_not_available_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponNotAvailableListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block works as a single exit for every failed lookup. Because id is overwritten
    // just before each search, its value at the break is the failing one. For example, if
    // use_state is absent, id equals R.id.use_state, and use_tips is never searched.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.coupon_amount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_expand_state;
      ImageView couponExpandState = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandState == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.usage_rules;
      TextView usageRules = ViewBindings.findChildViewById(rootView, id);
      if (usageRules == null) {
        break missingId;
      }

      id = R.id.use_state;
      TextView useState = ViewBindings.findChildViewById(rootView, id);
      if (useState == null) {
        break missingId;
      }

      id = R.id.use_tips;
      TextView useTips = ViewBindings.findChildViewById(rootView, id);
      if (useTips == null) {
        break missingId;
      }

      // All nine lookups succeeded; casting the root to LinearLayout is the last thing that can
      // fail.
      return new CouponNotAvailableListItemBinding((LinearLayout) rootView, cityName, couponAmount, couponDate, couponExpandState, couponTitle, emptyView, usageRules, useState, useTips);
    }
    // The message joins the fixed prefix with the entry in package:type/entry form, such as one
    // ending in :id/use_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
