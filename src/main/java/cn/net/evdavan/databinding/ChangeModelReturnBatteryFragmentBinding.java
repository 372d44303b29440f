/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, plus a
 * nested binding for the included toolbar. Both inflate overloads inflate the layout without
 * attaching it, optionally add the root to the parent by hand, and then pass the root to bind.
 * bind looks up each required view by id and builds the object only if every lookup succeeds,
 * otherwise it throws. All fields are final and set once in the private constructor, so an
 * instance does not change after bind returns.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.changeModel.BottomBtnView;
import cn.net.evdavan.ui.widget.changeModel.ChangeBatteryModelStepView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for change_model_return_battery_fragment: the views with ids, found by id in bind().
 */
public final class ChangeModelReturnBatteryFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBtnView bottomBtnView;

  @NonNull
  public final View contactService;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView recommendCabinetItemList;

  @NonNull
  public final View scrollView;

  @NonNull
  public final ChangeBatteryModelStepView stepView;

  /**
   * The included toolbar is exposed as its own binding, built by ToolbarLayoutBinding.bind from
   * the view found under R.id.toolbar, not as a raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ChangeModelReturnBatteryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBtnView bottomBtnView, @NonNull View contactService, @NonNull View emptyLayout,
      @NonNull RecyclerView recommendCabinetItemList, @NonNull View scrollView,
      @NonNull ChangeBatteryModelStepView stepView, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.bottomBtnView = bottomBtnView;
    this.contactService = contactService;
    this.emptyLayout = emptyLayout;
    this.recommendCabinetItemList = recommendCabinetItemList;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeModelReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeModelReturnBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added afterwards, so attachToParent true needs
    // a non-null parent for addView; either way the returned binding wraps the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.change_model_return_battery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeModelReturnBatteryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. id is set
    // before each lookup, so after a break it holds the first id not found, e.g.
    // R.id.contact_service when bottom_btn_view exists but contact_service does not, and later ids
    // are never looked up.
    missingId: {
      id = R.id.bottom_btn_view;
      BottomBtnView bottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnView == null) {
        break missingId;
      }

      id = R.id.contact_service;
      View contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recommend_cabinet_item_list;
      RecyclerView recommendCabinetItemList = ViewBindings.findChildViewById(rootView, id);
      if (recommendCabinetItemList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_view;
      ChangeBatteryModelStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Reached only when all seven lookups succeeded; the cast requires the given root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ChangeModelReturnBatteryFragmentBinding((LinearLayout) rootView, bottomBtnView, contactService, emptyLayout, recommendCabinetItemList, scrollView, stepView, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
