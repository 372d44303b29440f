/*
 * Wraps an inflated extend_result_fragment tree and keeps direct references to its children with
 * ids, so callers need no findViewById. inflate() builds the tree and hands its root to bind().
 * bind() looks up each required child in a fixed order, wraps the included toolbar in its own
 * ToolbarLayoutBinding and builds the immutable holder. The first id it cannot find aborts the
 * call with a NullPointerException that names it. getRoot() returns the LinearLayout that the
 * caller attaches or sets as content.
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
 * View binding for extend_result_fragment: the views with ids, found by id in bind().
 */
public final class ExtendResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView extendBindStatusIcon;

  /**
   * Typed only as View, like extendLogoLayout and quickLease, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View extendBindStatusLayout;

  @NonNull
  public final TextView extendBindStatusMessage;

  @NonNull
  public final TextView extendBindStatusTitle;

  @NonNull
  public final View extendLogoLayout;

  @NonNull
  public final View quickLease;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ExtendResultFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull ImageView extendBindStatusIcon, @NonNull View extendBindStatusLayout,
      @NonNull TextView extendBindStatusMessage, @NonNull TextView extendBindStatusTitle,
      @NonNull View extendLogoLayout, @NonNull View quickLease,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.extendBindStatusIcon = extendBindStatusIcon;
    this.extendBindStatusLayout = extendBindStatusLayout;
    this.extendBindStatusMessage = extendBindStatusMessage;
    this.extendBindStatusTitle = extendBindStatusTitle;
    this.extendLogoLayout = extendLogoLayout;
    this.quickLease = quickLease;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind() needs that root; the parent still supplies layout params. Attaching is done by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.extend_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id on the
    // first view that was not found. Lookups run in the order written, so only that first missing
    // view is reported.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.extend_bind_status_icon;
      ImageView extendBindStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (extendBindStatusIcon == null) {
        break missingId;
      }

      id = R.id.extend_bind_status_layout;
      View extendBindStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendBindStatusLayout == null) {
        break missingId;
      }

      id = R.id.extend_bind_status_message;
      TextView extendBindStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (extendBindStatusMessage == null) {
        break missingId;
      }

      id = R.id.extend_bind_status_title;
      TextView extendBindStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendBindStatusTitle == null) {
        break missingId;
      }

      id = R.id.extend_logo_layout;
      View extendLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendLogoLayout == null) {
        break missingId;
      }

      id = R.id.quick_lease;
      View quickLease = ViewBindings.findChildViewById(rootView, id);
      if (quickLease == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound as its own layout, so
      // ToolbarLayoutBinding.bind checks its children, not this method.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ExtendResultFragmentBinding((LinearLayout) rootView, button, extendBindStatusIcon, extendBindStatusLayout, extendBindStatusMessage, extendBindStatusTitle, extendLogoLayout, quickLease, binding_toolbar);
    }
    // Turns the numeric id into its resource name for the message; a missing quick_lease, for
    // example, gives a name ending in id/quick_lease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
