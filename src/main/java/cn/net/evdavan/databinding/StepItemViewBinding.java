/*
 * Finds and holds five child views of a step_item_view root: three typed as plain View and two
 * text views, with no expression binding. inflate creates the layout and always hands the result
 * to bind. bind looks up each required view by id in a fixed order and fails on the first one it
 * cannot find. getRoot returns the LinearLayout that the binding was built from.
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
 * View binding for step_item_view: the views with ids, found by id in bind().
 */
public final class StepItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View stepCompleteLayout;

  @NonNull
  public final View stepDoingLayout;

  @NonNull
  public final View stepUnCompleteLayout;

  @NonNull
  public final TextView stepDoingText;

  @NonNull
  public final TextView stepUnCompleteText;

  private StepItemViewBinding(@NonNull LinearLayout rootView, @NonNull View stepCompleteLayout,
      @NonNull View stepDoingLayout, @NonNull View stepUnCompleteLayout,
      @NonNull TextView stepDoingText, @NonNull TextView stepUnCompleteText) {
    this.rootView = rootView;
    this.stepCompleteLayout = stepCompleteLayout;
    this.stepDoingLayout = stepDoingLayout;
    this.stepUnCompleteLayout = stepUnCompleteLayout;
    this.stepDoingText = stepDoingText;
    this.stepUnCompleteText = stepUnCompleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and adds the view afterward, so bind receives the
    // layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.step_item_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.step_complete_layout;
      // findChildViewById searches the views inside rootView for this id.
      View stepCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepCompleteLayout == null) {
        break missingId;
      }

      id = R.id.step_doing_layout;
      View stepDoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepDoingLayout == null) {
        break missingId;
      }

      id = R.id.step_un_complete_layout;
      View stepUnCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepUnCompleteLayout == null) {
        break missingId;
      }

      id = R.id.step_doing_text;
      TextView stepDoingText = ViewBindings.findChildViewById(rootView, id);
      if (stepDoingText == null) {
        break missingId;
      }

      id = R.id.step_un_complete_text;
      TextView stepUnCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (stepUnCompleteText == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new StepItemViewBinding((LinearLayout) rootView, stepCompleteLayout, stepDoingLayout, stepUnCompleteLayout,
          stepDoingText, stepUnCompleteText);
    }
    // For example, if step_doing_text is absent, id holds R.id.step_doing_text and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
