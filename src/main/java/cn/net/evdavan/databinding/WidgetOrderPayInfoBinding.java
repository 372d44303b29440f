/*
 * Wraps the widget_order_pay_info layout as a typed holder of seven child views under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind(). bind() resolves
 * each child by id, in the order the fields are declared, and stops at the first one missing. Five
 * of the children are held as TextView. payForfeitTxt and paySecurityServicesTxt are held only as
 * View, so callers can reach them for visibility or layout but get no text methods without a cast.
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
 * View binding for widget_order_pay_info: the views with ids, found by id in bind().
 */
public final class WidgetOrderPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payForfeit;

  @NonNull
  public final View payForfeitTxt;

  @NonNull
  public final TextView payInfoOfDeposit;

  @NonNull
  public final TextView payRent;

  @NonNull
  public final TextView paySecurityServices;

  @NonNull
  public final View paySecurityServicesTxt;

  @NonNull
  public final TextView totalMoney;

  private WidgetOrderPayInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView payForfeit,
      @NonNull View payForfeitTxt, @NonNull TextView payInfoOfDeposit, @NonNull TextView payRent,
      @NonNull TextView paySecurityServices, @NonNull View paySecurityServicesTxt,
      @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.payForfeit = payForfeit;
    this.payForfeitTxt = payForfeitTxt;
    this.payInfoOfDeposit = payInfoOfDeposit;
    this.payRent = payRent;
    this.paySecurityServices = paySecurityServices;
    this.paySecurityServicesTxt = paySecurityServicesTxt;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it; the attach below runs
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_order_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderPayInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before it runs. Breaking out of this block therefore leaves id set
    // to the failing view. For example, if pay_rent is absent, the three earlier lookups succeed
    // and the exception names pay_rent.
    missingId: {
      id = R.id.pay_forfeit;
      TextView payForfeit = ViewBindings.findChildViewById(rootView, id);
      if (payForfeit == null) {
        break missingId;
      }

      id = R.id.pay_forfeit_txt;
      // The declared type is View, so the lookup succeeds whatever widget carries this id.
      View payForfeitTxt = ViewBindings.findChildViewById(rootView, id);
      if (payForfeitTxt == null) {
        break missingId;
      }

      id = R.id.pay_info_of_deposit;
      TextView payInfoOfDeposit = ViewBindings.findChildViewById(rootView, id);
      if (payInfoOfDeposit == null) {
        break missingId;
      }

      id = R.id.pay_rent;
      TextView payRent = ViewBindings.findChildViewById(rootView, id);
      if (payRent == null) {
        break missingId;
      }

      id = R.id.pay_security_services;
      TextView paySecurityServices = ViewBindings.findChildViewById(rootView, id);
      if (paySecurityServices == null) {
        break missingId;
      }

      id = R.id.pay_security_services_txt;
      View paySecurityServicesTxt = ViewBindings.findChildViewById(rootView, id);
      if (paySecurityServicesTxt == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // The binding is built only once all seven lookups succeed; the root must be a LinearLayout
      // or the cast throws.
      return new WidgetOrderPayInfoBinding((LinearLayout) rootView, payForfeit, payForfeitTxt, payInfoOfDeposit, payRent, paySecurityServices, paySecurityServicesTxt, totalMoney);
    }
    // This point is reached only through a break, so id is one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
