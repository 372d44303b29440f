package cn.net.evdavan.library.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies the content behind a picked uri into the app's cache, so it can be read as a file.
 */
class Uri2File {
    /** The copy, or null when the uri is null or can't be read. */
    fun convert(context: Context, uri: Uri?): File? {
        uri ?: return null
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}.jpg")
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }
}
