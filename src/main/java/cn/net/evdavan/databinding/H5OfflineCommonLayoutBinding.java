/*
 * Holds the views of h5_offline_common_layout: the included title bar as a nested
 * ToolbarLayoutBinding, and the DWebView. inflate() creates the tree and passes its root to
 * bind(). bind() finds both children by id in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;
import cn.net.evdavan.library.dsbridge.DWebView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for h5_offline_common_layout: the views with ids, found by id in bind().
 */
public final class H5OfflineCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final DWebView webview;

  private H5OfflineCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding titleBar, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5OfflineCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5OfflineCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind(); attaching by hand
    // afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.h5_offline_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5OfflineCommonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The title bar is looked up and bound first, so a missing title bar is reported before the
    // web view is looked up at all.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_titleBar = ToolbarLayoutBinding.bind(titleBar);

      id = R.id.webview;
      // The lookup's result is assigned to a DWebView variable, so a view of another type under
      // this id fails with ClassCastException.
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new H5OfflineCommonLayoutBinding((LinearLayout) rootView, binding_titleBar, webview);
    }
    // Turns the id into its resource name for the message, e.g. one ending in id/webview when the
    // web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
