/*
 * View binding for the order card layout. inflate loads order_layout and calls bind, which finds
 * thirteen required child views by id in a fixed order and builds an immutable holder. The first
 * missing id stops the search and raises NullPointerException naming that id. The root
 * ConstraintLayout is exposed twice, through getRoot and through contentRootView, and both refer
 * to the same object.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.CircularProgress;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for order_layout: the views with ids, found by id in bind().
 */
public final class OrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow, dayIndicator, electricLayout, indicator and noCodeExchange are typed only as View, so
   * bind accepts any view class under those ids.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final TextView batteryNo;

  @NonNull
  public final TextView bikeState;

  @NonNull
  public final TextView buttonCustom;

  @NonNull
  public final TextView buttonRenew;

  /**
   * Not looked up by id: bind passes the root itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final View dayIndicator;

  @NonNull
  public final View electricLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final View noCodeExchange;

  @NonNull
  public final TextView orderState;

  /**
   * If the id exists but the view is not a CircularProgress, bind throws ClassCastException rather
   * than NullPointerException.
   */
  @NonNull
  public final CircularProgress percentageLayout;

  @NonNull
  public final TextView rentRemainDay;

  /**
   * Private: instances come only from bind, which checks each looked-up view for null first.
   */
  private OrderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow,
      @NonNull TextView batteryNo, @NonNull TextView bikeState, @NonNull TextView buttonCustom,
      @NonNull TextView buttonRenew, @NonNull ConstraintLayout contentRootView,
      @NonNull View dayIndicator, @NonNull View electricLayout, @NonNull View indicator,
      @NonNull TextView modelType, @NonNull View noCodeExchange, @NonNull TextView orderState,
      @NonNull CircularProgress percentageLayout, @NonNull TextView rentRemainDay) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.batteryNo = batteryNo;
    this.bikeState = bikeState;
    this.buttonCustom = buttonCustom;
    this.buttonRenew = buttonRenew;
    this.contentRootView = contentRootView;
    this.dayIndicator = dayIndicator;
    this.electricLayout = electricLayout;
    this.indicator = indicator;
    this.modelType = modelType;
    this.noCodeExchange = noCodeExchange;
    this.orderState = orderState;
    this.percentageLayout = percentageLayout;
    this.rentRemainDay = rentRemainDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as contentRootView.
    return rootView;
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new view rather than parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.order_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. The order
    // arrow, battery_no, bike_state through rent_remain_day decides which id is reported when
    // several are absent. For example, with both bike_state and model_type missing, bike_state is
    // named.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.battery_no;
      TextView batteryNo = ViewBindings.findChildViewById(rootView, id);
      if (batteryNo == null) {
        break missingId;
      }

      id = R.id.bike_state;
      TextView bikeState = ViewBindings.findChildViewById(rootView, id);
      if (bikeState == null) {
        break missingId;
      }

      id = R.id.button_custom;
      TextView buttonCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.button_renew;
      TextView buttonRenew = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenew == null) {
        break missingId;
      }

      id = R.id.day_indicator;
      View dayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dayIndicator == null) {
        break missingId;
      }

      id = R.id.electric_layout;
      View electricLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.model_type;
      TextView modelType = ViewBindings.findChildViewById(rootView, id);
      if (modelType == null) {
        break missingId;
      }

      id = R.id.no_code_exchange;
      View noCodeExchange = ViewBindings.findChildViewById(rootView, id);
      if (noCodeExchange == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.percentage_layout;
      CircularProgress percentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.rent_remain_day;
      TextView rentRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (rentRemainDay == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for contentRootView; a root of
      // any other type throws ClassCastException.
      return new OrderLayoutBinding((ConstraintLayout) rootView, arrow, batteryNo, bikeState, buttonCustom, buttonRenew, (ConstraintLayout) rootView, dayIndicator, electricLayout, indicator, modelType, noCodeExchange, orderState, percentageLayout, rentRemainDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // layout's missing view exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
