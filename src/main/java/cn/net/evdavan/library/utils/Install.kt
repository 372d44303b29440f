package cn.net.evdavan.library.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shared constant, so the sender and the result check compare the same code.
 */
const val UPDATE_RESULT = 1001

/**
 * Folder that downloads (app updates, saved images) are written to: the app's external files
 * folder, or its private files folder when there is no external storage.
 */
val Context.installDir: File
    get() = getExternalFilesDir(null) ?: filesDir

/**
 * Hands a downloaded APK to the system installer.
 */
class Install {

    /** The installer's intent for [file], shared through the app's FileProvider. */
    fun installIntent(context: Context, file: File): Intent {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun installApk(context: Context, file: File) {
        context.startActivity(installIntent(context, file))
    }
}
