/*
 * Loads an image for an ImageViewer with Glide and passes Glide's load events on to the viewer's
 * LoadCallback. displayImage starts a Glide request for whatever path object Glide accepts and
 * sets the loading_fail drawable for errors. It routes the start, success and failure events
 * through a custom view target. Success is reported only while the viewer still holds view data.
 */
package cn.net.evdavan.ui.component.home.banner;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import indi.liyi.viewer.ImageLoader;
import indi.liyi.viewer.ImageViewer;

public class PhotoLoader extends ImageLoader {

    /**
     * Checked on every successful load; if it is null, successes are never reported.
     */
    private ImageViewer mImageViewer;

    public PhotoLoader(ImageViewer imageViewer) {
        mImageViewer = imageViewer;
    }

    @Override
    public void displayImage(Object path, ImageView imageView, LoadCallback callback) {
        // A null callback is allowed; each event checks for it before forwarding.
        Glide.with(imageView.getContext()).load(path)
                .error(R.drawable.loading_fail)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        super.onResourceLoading(placeholder);
                        if (callback != null) {
                            callback.onLoadStarted(placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        // Both checks must pass, or the loaded drawable is dropped. This target
                        // never puts the drawable into the ImageView itself, so only the callback
                        // ever receives it.
                        if (mImageViewer != null && mImageViewer.getViewData() != null) {
                            if (callback != null) {
                                callback.onLoadSucceed(drawable);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        if (callback != null) {
                            callback.onLoadFailed(placeholder);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
