package cn.net.evdavan.library.utils

import android.content.Context
import java.io.File

/**
 * Text files in the app's private files folder.
 */
object FileUtil {

    fun saveFileToAppFiles(context: Context, content: String, fileName: String) {
        File(context.filesDir, fileName).writeText(content)
    }

    /** The file's text, or null when there is no such file. */
    fun getFileContentFromAppFiles(context: Context, fileName: String): String? =
        File(context.filesDir, fileName).takeIf { it.exists() }?.readText()
}
