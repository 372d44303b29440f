/*
 * Base binding for the update download layout, exposing its progress bar, its title text view and
 * one bindable view-model variable. The constructor only stores the two views. setVm is abstract,
 * so a subclass implements it, and getVm returns whatever was last stored. The static inflate and
 * bind overloads differ only in whether the caller supplies a data binding component or
 * DataBindingUtil's default is used.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.download.DownLoadingViewModel;

/**
 * Binding for update_download_layout. The variable vm supplies the speed text and the progress.
 */
public abstract class UpdateDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final TextView downTitle;

  /**
   * Read back by getVm; null until setVm has stored a model.
   */
  @Bindable
  protected DownLoadingViewModel mVm;

  protected UpdateDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoadingProgressBar,
      TextView downTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.downTitle = downTitle;
  }

  /**
   * Implemented by a subclass; declaring it here lets callers set the model through this base
   * type.
   */
  public abstract void setVm(@Nullable DownLoadingViewModel vm);

  @Nullable
  public DownLoadingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, since only that one names the layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDownloadLayoutBinding>inflateInternal(inflater, R.layout.update_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the returned root a detached view.
    return ViewDataBinding.<UpdateDownloadLayoutBinding>inflateInternal(inflater, R.layout.update_download_layout, null, false, component);
  }

  @NonNull
  public static UpdateDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDownloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateDownloadLayoutBinding)bind(component, view, R.layout.update_download_layout);
  }
}
