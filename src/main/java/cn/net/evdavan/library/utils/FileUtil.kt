package cn.net.evdavan.library.utils

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.File

/** The folder for the files a screen writes: the app's cache folder. */
fun Fragment.outputDirectory(): File = requireActivity().cacheDir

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
