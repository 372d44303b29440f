/*
 * Wraps an inflated recharge_type_item tree. inflate builds the views and passes the root to bind,
 * which looks up the four child views by id in a fixed order and keeps them with the root in final
 * fields. The first absent id stops the lookup, and the method throws with that id's resource
 * name.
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
 * View binding for recharge_type_item: the views with ids, found by id in bind().
 */
public final class RechargeTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView paySelect;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView rechargeAmount;

  private RechargeTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView payIcon,
      @NonNull ImageView paySelect, @NonNull TextView payTitle, @NonNull TextView rechargeAmount) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.paySelect = paySelect;
    this.payTitle = payTitle;
    this.rechargeAmount = rechargeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent supplies layout params while
    // this method decides on adding the view itself. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.recharge_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one throw. id is reassigned before each
    // lookup, so after a break it holds the id that failed. For example, if pay_icon and
    // pay_select are found but pay_title is not, the message names pay_title and recharge_amount
    // is never searched.
    missingId: {
      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_select;
      ImageView paySelect = ViewBindings.findChildViewById(rootView, id);
      if (paySelect == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.recharge_amount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RechargeTypeItemBinding((LinearLayout) rootView, payIcon, paySelect, payTitle, rechargeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
