/*
 * View binding for protocols_webview_fragment, holding the root LinearLayout, the nested toolbar
 * binding and the DWebView. inflate always inflates without attaching and adds the root to the
 * parent itself when asked. bind then looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find. Nothing here is observed or rebound
 * after construction.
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
 * View binding for protocols_webview_fragment: the views with ids, found by id in bind().
 */
public final class ProtocolsWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id toolbar, which must be the root of an included toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final DWebView webview;

  private ProtocolsWebviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root is returned even when a parent is given.
    View root = inflater.inflate(R.layout.protocols_webview_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolsWebviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is kept outside the block so the error path knows which lookup failed.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found include root; that bind can itself throw if the toolbar lacks its own
      // required views.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view fails with
      // ClassCastException.
      return new ProtocolsWebviewFragmentBinding((LinearLayout) rootView, binding_toolbar, webview);
    }
    // Example: if toolbar is found but webview is not, id still holds R.id.webview, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
