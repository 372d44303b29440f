/*
 * Binds a layout whose root is a LinearLayout holding a title area, a BottomBtnView, a
 * ChangeBatteryModelStepView, an included toolbar and a WebView. inflate builds the tree and hands
 * it to bind. bind looks up each view by id and stops at the first missing one with a
 * NullPointerException that names it. The included toolbar is wrapped in its own
 * ToolbarLayoutBinding rather than exposed as a raw view, so callers reach its children through
 * webToolbar.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.changeModel.BottomBtnView;
import cn.net.evdavan.ui.widget.changeModel.ChangeBatteryModelStepView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for change_model_agreement_fragment: the views with ids, found by id in bind().
 */
public final class ChangeModelAgreementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View agreementTitleLayout;

  @NonNull
  public final BottomBtnView singAgree;

  @NonNull
  public final ChangeBatteryModelStepView stepView;

  /**
   * Nested binding for the included toolbar, built in bind from the view with id web_toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding webToolbar;

  /**
   * This WebView type comes from the imported SDK package rather than android.webkit, so its API
   * follows that SDK.
   */
  @NonNull
  public final WebView webview;

  private ChangeModelAgreementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View agreementTitleLayout, @NonNull BottomBtnView singAgree,
      @NonNull ChangeBatteryModelStepView stepView, @NonNull ToolbarLayoutBinding webToolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.agreementTitleLayout = agreementTitleLayout;
    this.singAgree = singAgree;
    this.stepView = stepView;
    this.webToolbar = webToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeModelAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeModelAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so it is added once.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_model_agreement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeModelAgreementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.agreement_title_layout;
      View agreementTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleLayout == null) {
        break missingId;
      }

      id = R.id.sing_agree;
      BottomBtnView singAgree = ViewBindings.findChildViewById(rootView, id);
      if (singAgree == null) {
        break missingId;
      }

      id = R.id.step_view;
      ChangeBatteryModelStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      View webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs here, before the webview lookup. Any exception it raises
      // propagates as is and skips the missing-id message below.
      ToolbarLayoutBinding binding_webToolbar = ToolbarLayoutBinding.bind(webToolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or the cast
      // fails.
      return new ChangeModelAgreementFragmentBinding((LinearLayout) rootView, agreementTitleLayout, singAgree, stepView, binding_webToolbar, webview);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
