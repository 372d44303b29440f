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
 * View binding for appeal_fragment: the views with ids, found by id in bind().
 */
public final class AppealFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView appealWebview;

  private AppealFragmentBinding(@NonNull LinearLayout rootView, @NonNull DWebView appealWebview) {
    this.rootView = rootView;
    this.appealWebview = appealWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appeal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appeal_webview;
      DWebView appealWebview = ViewBindings.findChildViewById(rootView, id);
      if (appealWebview == null) {
        break missingId;
      }

      return new AppealFragmentBinding((LinearLayout) rootView, appealWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
