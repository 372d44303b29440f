/*
 * Base binding for the toolbar layout: it holds six of the layout's views as final fields, filled
 * once by the constructor, and two bindable variables. The setters are abstract, so a subclass
 * implements them, while the getters here only return the stored values. The static inflate and
 * bind methods resolve the toolbar layout resource and hand off to ViewDataBinding. The overloads
 * without a component pass in DataBindingUtil's default one.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.PlaceholderView;

/**
 * Binding for toolbar_layout, with the variables isLightTheme and title.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays false until setIsLightTheme is called; getIsLightTheme returns it unchanged.
   */
  @Bindable
  protected boolean mIsLightTheme;

  /**
   * Null until setTitle runs, so getTitle may return null.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonToolbar, ImageView ivForumClose, RelativeLayout rlClose, RelativeLayout save,
      PlaceholderView statusBarHolder, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivForumClose = ivForumClose;
    this.rlClose = rlClose;
    this.save = save;
    this.statusBarHolder = statusBarHolder;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setIsLightTheme(boolean isLightTheme);

  public boolean getIsLightTheme() {
    return mIsLightTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with DataBindingUtil's default component, which is
    // null unless the app installed one through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
