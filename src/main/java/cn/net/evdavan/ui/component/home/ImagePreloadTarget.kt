/*
 * Glide target used only for preloading: success or failure goes to the supplied callback, and
 * each event is logged.
 */
package cn.net.evdavan.ui.component.home

import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 预加载对象
 */
internal class ImagePreloadTarget(
        private val imageLoadState: (Boolean) -> Unit
) : CustomTarget<Drawable>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        imageLoadState(false)
        Log.i("----->", "preLoadImage onLoadFailed")
    }

    /**
     * Clearing only logs; the callback is not invoked here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        Log.i("----->", "preLoadImage onLoadCleared")
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Log.i("----->", "preLoadImage onResourceReady")
        imageLoadState(true)
    }
}
