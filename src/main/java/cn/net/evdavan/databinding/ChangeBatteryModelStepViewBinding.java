/*
 * Holds typed references to the eleven views with ids in a layout whose root is a LinearLayout, so
 * callers need not call findViewById again. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or from bind on a tree that is already inflated. bind finds
 * every view before it builds the object, so a binding it returns never has a null field. If a
 * view is missing, bind instead throws a NullPointerException that names that view's resource id.
 * The object keeps no other state after it is built.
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
import cn.net.evdavan.ui.widget.changeModel.StepItemView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for change_battery_model_step_view: the views with ids, found by id in bind().
 */
public final class ChangeBatteryModelStepViewBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to LinearLayout there, so getRoot returns exactly the
   * view that was bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstStepTip;

  @NonNull
  public final TextView secondStepTip;

  /**
   * First of three StepItemView fields. stepSecond and stepThird follow the same pattern, each
   * with its own tip TextView, and the first two also have a plain View field (stepFirstLine,
   * stepSecondLine).
   */
  @NonNull
  public final StepItemView stepFirst;

  @NonNull
  public final View stepFirstLine;

  @NonNull
  public final TextView stepFirstTip;

  @NonNull
  public final StepItemView stepSecond;

  @NonNull
  public final View stepSecondLine;

  @NonNull
  public final TextView stepSecondTip;

  @NonNull
  public final StepItemView stepThird;

  @NonNull
  public final TextView stepThirdTip;

  @NonNull
  public final TextView thirdStepTip;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ChangeBatteryModelStepViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstStepTip, @NonNull TextView secondStepTip,
      @NonNull StepItemView stepFirst, @NonNull View stepFirstLine, @NonNull TextView stepFirstTip,
      @NonNull StepItemView stepSecond, @NonNull View stepSecondLine,
      @NonNull TextView stepSecondTip, @NonNull StepItemView stepThird,
      @NonNull TextView stepThirdTip, @NonNull TextView thirdStepTip) {
    this.rootView = rootView;
    this.firstStepTip = firstStepTip;
    this.secondStepTip = secondStepTip;
    this.stepFirst = stepFirst;
    this.stepFirstLine = stepFirstLine;
    this.stepFirstTip = stepFirstTip;
    this.stepSecond = stepSecond;
    this.stepSecondLine = stepSecondLine;
    this.stepSecondTip = stepSecondTip;
    this.stepThird = stepThird;
    this.stepThirdTip = stepThirdTip;
    this.thirdStepTip = thirdStepTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBatteryModelStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBatteryModelStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the root is added exactly once. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.change_battery_model_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBatteryModelStepViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Each step sets id
    // before it searches, so after a break id still holds the view that was not found. Views are
    // checked in this fixed order and only the first missing one is reported. For example, with
    // first_step_tip and second_step_tip present but step_first absent, the message names
    // step_first even if later views are also missing.
    missingId: {
      id = R.id.first_step_tip;
      // findChildViewById returns null when no child view of rootView carries this id, and any
      // null ends the block.
      TextView firstStepTip = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTip == null) {
        break missingId;
      }

      id = R.id.second_step_tip;
      TextView secondStepTip = ViewBindings.findChildViewById(rootView, id);
      if (secondStepTip == null) {
        break missingId;
      }

      id = R.id.step_first;
      StepItemView stepFirst = ViewBindings.findChildViewById(rootView, id);
      if (stepFirst == null) {
        break missingId;
      }

      id = R.id.step_first_line;
      View stepFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (stepFirstLine == null) {
        break missingId;
      }

      id = R.id.step_first_tip;
      TextView stepFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (stepFirstTip == null) {
        break missingId;
      }

      id = R.id.step_second;
      StepItemView stepSecond = ViewBindings.findChildViewById(rootView, id);
      if (stepSecond == null) {
        break missingId;
      }

      id = R.id.step_second_line;
      View stepSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (stepSecondLine == null) {
        break missingId;
      }

      id = R.id.step_second_tip;
      TextView stepSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (stepSecondTip == null) {
        break missingId;
      }

      id = R.id.step_third;
      StepItemView stepThird = ViewBindings.findChildViewById(rootView, id);
      if (stepThird == null) {
        break missingId;
      }

      id = R.id.step_third_tip;
      TextView stepThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (stepThirdTip == null) {
        break missingId;
      }

      id = R.id.third_step_tip;
      TextView thirdStepTip = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ChangeBatteryModelStepViewBinding((LinearLayout) rootView, firstStepTip, secondStepTip, stepFirst, stepFirstLine, stepFirstTip, stepSecond, stepSecondLine, stepSecondTip, stepThird, stepThirdTip, thirdStepTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
