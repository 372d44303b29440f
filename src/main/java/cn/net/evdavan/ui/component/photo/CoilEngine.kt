/*
 * Plugs Coil into the album picker's ImageEngine, loading each photo from its Uri straight into
 * the given ImageView.
 */
package cn.net.evdavan.ui.component.photo

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import coil.load
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * Loads the album's images with Coil.
 */
object CoilEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        imageView.load(uri)
    }
}
