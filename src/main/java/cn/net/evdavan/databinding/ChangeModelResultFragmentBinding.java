/*
 * Gives typed references to the eleven views with ids in a layout rooted in a LinearLayout,
 * including a ChangeBatteryModelStepView and an included toolbar wrapped as ToolbarLayoutBinding.
 * inflate creates the tree and passes it to bind. bind resolves each id in a fixed order and binds
 * the toolbar include along the way. It builds the object only when all lookups succeed; otherwise
 * it throws a NullPointerException naming the first missing id. Every field is final and set once.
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
import cn.net.evdavan.ui.widget.changeModel.ChangeBatteryModelStepView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for change_model_result_fragment: the views with ids, found by id in bind().
 */
public final class ChangeModelResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batteryModel;

  @NonNull
  public final TextView batteryNo;

  /**
   * Typed as plain View, so only View methods are available without a cast; callPhone is the same.
   */
  @NonNull
  public final View batteryNoTitle;

  @NonNull
  public final View callPhone;

  /**
   * Wraps the included toolbar; its child views are reached through this binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding changeModelToolbar;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView exchangeTip;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView rentNo;

  /**
   * The same step widget type as in the agreement layout binding, found under the same id,
   * step_view.
   */
  @NonNull
  public final ChangeBatteryModelStepView stepView;

  @NonNull
  public final TextView title;

  private ChangeModelResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batteryModel, @NonNull TextView batteryNo, @NonNull View batteryNoTitle,
      @NonNull View callPhone, @NonNull ToolbarLayoutBinding changeModelToolbar,
      @NonNull TextView countDown, @NonNull TextView exchangeTip, @NonNull TextView modelTitle,
      @NonNull TextView rentNo, @NonNull ChangeBatteryModelStepView stepView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.batteryModel = batteryModel;
    this.batteryNo = batteryNo;
    this.batteryNoTitle = batteryNoTitle;
    this.callPhone = callPhone;
    this.changeModelToolbar = changeModelToolbar;
    this.countDown = countDown;
    this.exchangeTip = exchangeTip;
    this.modelTitle = modelTitle;
    this.rentNo = rentNo;
    this.stepView = stepView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeModelResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeModelResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the root is added once. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_model_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeModelResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first. A null result breaks out with id still naming that view, so only
    // the first missing view in this order is reported. For example, with both count_down and
    // title absent, the message names count_down.
    missingId: {
      id = R.id.battery_model;
      TextView batteryModel = ViewBindings.findChildViewById(rootView, id);
      if (batteryModel == null) {
        break missingId;
      }

      id = R.id.battery_no;
      TextView batteryNo = ViewBindings.findChildViewById(rootView, id);
      if (batteryNo == null) {
        break missingId;
      }

      id = R.id.battery_no_title;
      View batteryNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryNoTitle == null) {
        break missingId;
      }

      id = R.id.call_phone;
      View callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.change_model_toolbar;
      View changeModelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeModelToolbar == null) {
        break missingId;
      }
      // Binds the include's own children now. An exception from it propagates as is and skips the
      // message below.
      ToolbarLayoutBinding binding_changeModelToolbar = ToolbarLayoutBinding.bind(changeModelToolbar);

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.exchange_tip;
      TextView exchangeTip = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTip == null) {
        break missingId;
      }

      id = R.id.model_title;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.rent_no;
      TextView rentNo = ViewBindings.findChildViewById(rootView, id);
      if (rentNo == null) {
        break missingId;
      }

      id = R.id.step_view;
      ChangeBatteryModelStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ChangeModelResultFragmentBinding((LinearLayout) rootView, batteryModel, batteryNo, batteryNoTitle, callPhone, binding_changeModelToolbar, countDown, exchangeTip, modelTitle, rentNo, stepView, title);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
