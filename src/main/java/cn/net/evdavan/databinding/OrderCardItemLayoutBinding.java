/*
 * Holds typed references to the views of order_card_item_layout, together with static factories
 * that inflate that layout or bind an existing view of it. A subclass casts the mapped views and
 * passes them to the protected constructor, which only stores them in final fields. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which call ViewDataBinding with R.layout.order_card_item_layout.
 * Callers then reach each view through its public field instead of looking it up by id.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.PowerBarView;
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView;

import com.google.android.material.chip.Chip;

/**
 * Abstract, so every instance comes from a subclass that supplies the views and implements the
 * binding logic.
 */
public abstract class OrderCardItemLayoutBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Flow helper. It positions the views it references, so a change to the
   * layout of those views goes through it.
   */
  @NonNull
  public final Flow actionButtonFlow;

  @NonNull
  public final View activateArrow;

  @NonNull
  public final ConstraintLayout applyFreezeBox;

  @NonNull
  public final View arrow;

  @NonNull
  public final ConstraintLayout cardButtonBox;

  /**
   * A custom view type from the order card widget package; its field holds it with that exact
   * type, so no cast is needed.
   */
  @NonNull
  public final OrderCardFoldedView cardFoldedView;

  /**
   * A Material Chip, held with its concrete type so chip-specific methods can be called without a
   * cast.
   */
  @NonNull
  public final Chip circleView;

  @NonNull
  public final TextView exitLeaseHour;

  @NonNull
  public final TextView exitLeaseMinute;

  @NonNull
  public final LinearLayout freezeBtn;

  @NonNull
  public final TextView freezeMsg;

  @NonNull
  public final TextView gotoActivateText;

  @NonNull
  public final TextView gotoRenewText;

  @NonNull
  public final ConstraintLayout headerGotoRenew;

  @NonNull
  public final ConstraintLayout headerInfoBox;

  @NonNull
  public final ConstraintLayout headerWaitActivate;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ConstraintLayout orderBaseStatus;

  @NonNull
  public final LinearLayout orderLeaseInfoBox;

  @NonNull
  public final TextView orderPayRemainTime;

  @NonNull
  public final TextView orderPayValue;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView paymentFees;

  @NonNull
  public final LinearLayout paymentFeesLayout;

  @NonNull
  public final TextView paymentFeesText;

  /**
   * Held as PowerBarView, the custom widget type, not as a plain View.
   */
  @NonNull
  public final PowerBarView powerBar;

  @NonNull
  public final TextView rentRemainText;

  @NonNull
  public final LinearLayout shopReturnBatteryCountdownBox;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAutoPauseDesc;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFoldedText;

  @NonNull
  public final TextView tvRentRemainDay;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ConstraintLayout waitPayBox;

  /**
   * The view parameters follow the fields' alphabetical order, and each subclass call must pass
   * views in exactly this order. _localFieldCount is the number of observed objects the subclass
   * tracks. The views are stored without any null checks.
   */
  protected OrderCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow actionButtonFlow, View activateArrow, ConstraintLayout applyFreezeBox, View arrow,
      ConstraintLayout cardButtonBox, OrderCardFoldedView cardFoldedView, Chip circleView,
      TextView exitLeaseHour, TextView exitLeaseMinute, LinearLayout freezeBtn, TextView freezeMsg,
      TextView gotoActivateText, TextView gotoRenewText, ConstraintLayout headerGotoRenew,
      ConstraintLayout headerInfoBox, ConstraintLayout headerWaitActivate, LinearLayout itemRoot,
      ConstraintLayout orderBaseStatus, LinearLayout orderLeaseInfoBox,
      TextView orderPayRemainTime, TextView orderPayValue, TextView orderState,
      TextView paymentFees, LinearLayout paymentFeesLayout, TextView paymentFeesText,
      PowerBarView powerBar, TextView rentRemainText, LinearLayout shopReturnBatteryCountdownBox,
      LinearLayout topLayout, TextView tvAutoPauseDesc, TextView tvDay, TextView tvFoldedText,
      TextView tvRentRemainDay, View verticalLine, ConstraintLayout waitPayBox) {
    // Sets up the root view and the slots for the observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonFlow = actionButtonFlow;
    this.activateArrow = activateArrow;
    this.applyFreezeBox = applyFreezeBox;
    this.arrow = arrow;
    this.cardButtonBox = cardButtonBox;
    this.cardFoldedView = cardFoldedView;
    this.circleView = circleView;
    this.exitLeaseHour = exitLeaseHour;
    this.exitLeaseMinute = exitLeaseMinute;
    this.freezeBtn = freezeBtn;
    this.freezeMsg = freezeMsg;
    this.gotoActivateText = gotoActivateText;
    this.gotoRenewText = gotoRenewText;
    this.headerGotoRenew = headerGotoRenew;
    this.headerInfoBox = headerInfoBox;
    this.headerWaitActivate = headerWaitActivate;
    this.itemRoot = itemRoot;
    this.orderBaseStatus = orderBaseStatus;
    this.orderLeaseInfoBox = orderLeaseInfoBox;
    this.orderPayRemainTime = orderPayRemainTime;
    this.orderPayValue = orderPayValue;
    this.orderState = orderState;
    this.paymentFees = paymentFees;
    this.paymentFeesLayout = paymentFeesLayout;
    this.paymentFeesText = paymentFeesText;
    this.powerBar = powerBar;
    this.rentRemainText = rentRemainText;
    this.shopReturnBatteryCountdownBox = shopReturnBatteryCountdownBox;
    this.topLayout = topLayout;
    this.tvAutoPauseDesc = tvAutoPauseDesc;
    this.tvDay = tvDay;
    this.tvFoldedText = tvFoldedText;
    this.tvRentRemainDay = tvRentRemainDay;
    this.verticalLine = verticalLine;
    this.waitPayBox = waitPayBox;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<OrderCardItemLayoutBinding>inflateInternal(inflater, R.layout.order_card_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parent-less overload above.
    return ViewDataBinding.<OrderCardItemLayoutBinding>inflateInternal(inflater, R.layout.order_card_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static OrderCardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from order_card_item_layout, whose id is passed along
    // here.
    return (OrderCardItemLayoutBinding)bind(component, view, R.layout.order_card_item_layout);
  }
}
