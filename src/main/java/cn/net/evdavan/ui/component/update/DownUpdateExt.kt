/*
 * Shows an update prompt built from an UpdateDTO.Update and handles the tap that follows. A forced
 * update (updateType 1) downloads inside a DownloadingDialog and installs the APK once a local
 * path comes back. An optional update first makes sure notifications are on, offering a bottom
 * sheet that can open the system settings. It then runs passSuspend and starts DownService with
 * the URL. Skipping also runs passSuspend, wrapped in ViewBindingClickAdapter.blockDoubleFunction.
 */
package cn.net.evdavan.ui.component.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.DownloadingDialog
import cn.net.evdavan.ui.service.DownService
import cn.net.evdavan.util.ViewBindingClickAdapter

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import cn.net.evdavan.library.utils.Install

import java.io.File

fun showUpdateDialog(
    fragmentManager: FragmentManager,
    context: Context,
    update: UpdateDTO.Update?,
    passSuspend: (() -> Unit)? = null
) {
    val theVersion = update ?: return
    // Nothing is shown when update is null or its url is null or blank.
    val downUrl = theVersion.url?.takeIf { it.isNotBlank() } ?: return
    val isForce = theVersion.updateType == 1
    val content = theVersion.content.takeIf { !it.isNullOrBlank() } ?: "有新版本，快来更新吧！"
    val updateDialog = CommonTipsDialog(
        context,
        title = "更新提示",
        describe = content,
        confirmText = "更新",
        cancelText = "跳过",
        tipsConfirm = {
            if (isForce) {
                // On the forced path the cancel button is hidden and passSuspend is not called;
                // install runs only for a non-empty path.
                DownloadingDialog(
                    url = downUrl, finish = { localPath ->
                        if (!localPath.isNullOrEmpty()) {
                            Install().installApk(context, File(localPath))
                        }
                    }
                ).show(fragmentManager, null)
            } else {
                // The sheet's callback fires from either button, so the download starts whether or
                // not the user turns notifications on.
                showOpenPushDialog(context) {
                    ViewBindingClickAdapter.blockDoubleFunction(1000) {
                        passSuspend?.invoke()
                    }
                    startDownloadService(context, downUrl)
                }
            }
        },
        hideCancel = isForce,
        tipsCancel = {
            ViewBindingClickAdapter.blockDoubleFunction(1000) {
                passSuspend?.invoke()
            }
        },
    )
    updateDialog.show()
}

internal fun startDownloadService(context: Context, url: String) {
    val intent = Intent(context, DownService::class.java)
    intent.putExtra("SERVICE_DOWNLOAD_URL", url)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        /**Android8/O以上使用，需要用专门的startForegroundService方法启动意图Service*/
        context.startForegroundService(intent)
    } else {
        context.startService(intent)
    }
}

private fun showOpenPushDialog(context: Context, click: () -> Unit) {
    // When notifications are already enabled, the sheet is skipped and the flow continues at once.
    if (checkPushStatus(context)) {
        click.invoke()
        return
    }
    MaterialDialog(
        context, BottomSheet(LayoutMode.WRAP_CONTENT)
    ).cancelable(false).run {
        title(text = "开启通知权限")
        message(text = "查看 App 下载更新进度")
        positiveButton(text = "开启") {
            openNotification(context)
            // click runs right after settings is launched, without waiting for the user to come
            // back.
            click.invoke()
        }
        negativeButton(text = "跳过") {
            click.invoke()
        }
    }.show()
}

private fun openNotification(context: Context) {
    val intent = Intent()
    // If the notification-settings screen cannot be started, the catch reuses the same Intent,
    // swapping in the app-details action and a package URI.
    try {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0引导
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
        } else { //android 8.0以下
            // Below Android 8 the screen is addressed with the app_package and app_uid extras
            // instead.
            intent.putExtra("app_package", context.packageName);
            intent.putExtra("app_uid", context.applicationInfo.uid);
        }

        context.startActivity(intent)
    } catch (e: Exception) {
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        intent.putExtra("package", context.packageName);
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}

private fun checkPushStatus(context: Context): Boolean {
    // This checks only the app-wide notification switch as NotificationManagerCompat reports it,
    // not any single channel.
    return NotificationManagerCompat.from(context).areNotificationsEnabled()
}
