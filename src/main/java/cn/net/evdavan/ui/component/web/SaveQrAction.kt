/*
 * Handles the permission result for saving a QR bitmap. If denied, it shows a prompt. If granted,
 * Android 10+ saves into the app's install directory through the photo library, and SaveQrCallback
 * reports the outcome. Older versions save to the gallery and show a toast at once.
 */
package cn.net.evdavan.ui.component.web

import android.graphics.Bitmap
import android.os.Build

import androidx.fragment.app.FragmentActivity

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.util.toast

import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils

/**
 * downQr 的权限回调：授权后保存 bitmap，Android 10+ 写入安装目录，否则写入相册。
 */
internal class SaveQrAction(
    private val bridge: BusinessBridge,
    private val activity: FragmentActivity,
    private val bitmap: Bitmap,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            bridge.fragment.toast("请开启权限")
            return
        }
        // API 29 (Android Q) and above take the directory path; everything below takes the gallery
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // No toast here: SaveQrCallback shows the outcome.
            BitmapUtils.saveBitmapToDir(
                activity,
                activity.installDir.absolutePath,
                "extend",
                bitmap,
                true,
                SaveQrCallback(bridge, activity),
            )
        } else {
            // The gallery save returns a boolean, so the success or failure text is chosen right
            // here.
            val saveImg = SaveImageUtils().saveBitmap2Gallery(activity, bitmap)
            bridge.fragment.toast(if (saveImg) "保存图片成功" else activity.resources.getString(R.string.save_img_failed))
        }
    }
}
