/*
 * Wraps the widget_order_renew_overdue_info layout as a typed holder of three TextViews, for the
 * content, rule and title ids, under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind(). bind() looks up the views in the order content, rule, title. A missing
 * view stops bind() with a NullPointerException naming the id that failed, so no binding ever
 * holds a null field.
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
 * View binding for widget_order_renew_overdue_info: the views with ids, found by id in bind().
 */
public final class WidgetOrderRenewOverdueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overdueContent;

  @NonNull
  public final TextView overdueRule;

  @NonNull
  public final TextView overdueTitle;

  private WidgetOrderRenewOverdueInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overdueContent, @NonNull TextView overdueRule,
      @NonNull TextView overdueTitle) {
    this.rootView = rootView;
    this.overdueContent = overdueContent;
    this.overdueRule = overdueRule;
    this.overdueTitle = overdueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderRenewOverdueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderRenewOverdueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_order_renew_overdue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderRenewOverdueInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order. If both overdue_rule and overdue_title are absent, the error
    // names overdue_rule because that lookup comes first.
    missingId: {
      id = R.id.overdue_content;
      TextView overdueContent = ViewBindings.findChildViewById(rootView, id);
      if (overdueContent == null) {
        break missingId;
      }

      id = R.id.overdue_rule;
      TextView overdueRule = ViewBindings.findChildViewById(rootView, id);
      if (overdueRule == null) {
        break missingId;
      }

      id = R.id.overdue_title;
      TextView overdueTitle = ViewBindings.findChildViewById(rootView, id);
      if (overdueTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other root.
      return new WidgetOrderRenewOverdueInfoBinding((LinearLayout) rootView, overdueContent, overdueRule, overdueTitle);
    }
    // Reached only after a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
