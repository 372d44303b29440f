/*
 * Wraps the widget_order_help_pay layout as a typed holder of its views. Either inflate overload
 * builds the view tree and passes its root to bind(). bind() looks up the select_icon child and
 * returns a binding that holds it. bind() passes the root ConstraintLayout as both rootView and
 * helpPayRootLayout, so both refer to one view. If the child is absent, bind() throws rather than
 * returning a partial binding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for widget_order_help_pay: the views with ids, found by id in bind().
 */
public final class WidgetOrderHelpPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout helpPayRootLayout;

  @NonNull
  public final ImageView selectIcon;

  private WidgetOrderHelpPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout helpPayRootLayout, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.helpPayRootLayout = helpPayRootLayout;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderHelpPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_order_help_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderHelpPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new WidgetOrderHelpPayBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, selectIcon);
    }
    // id still holds the last id tried, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
