package cn.net.evdavan.library.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * Saves images into the system gallery.
 */
class SaveImageUtils {
    /** Inserts bitmap into the gallery; false when the gallery refuses it. */
    @Suppress("DEPRECATION")
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap): Boolean = try {
        MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "IMG_${System.currentTimeMillis()}", null
        ) != null
    } catch (e: Exception) {
        false
    }
}
