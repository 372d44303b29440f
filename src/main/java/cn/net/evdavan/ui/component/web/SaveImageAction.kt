/*
 * Saves a base64 image sent from the web page and reports the outcome through the completion
 * handler. Invoking it first checks for a non-empty argument, then requests read/write permission,
 * and all remaining work runs in the permission callback. There, the data URL is decoded into a
 * bitmap and saved by a method that depends on the Android version. Each early return completes
 * the handler with a false result and a message.
 */
package cn.net.evdavan.ui.component.web

import android.os.Build
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.toast
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils

class SaveImageAction(
    private val arg: Any?,
    private val bridge: BusinessBridge,
    private val handler: CompletionHandler<String>
) : () -> Unit {

    override fun invoke() {
        // On this path a toast is shown and the handler is completed with a failure.
        if (arg == null || arg.toString().isEmpty()) {
            bridge.fragment.toast("保存失败，图片数据为空")
            handler.complete(bridge.completeMsg(false, "保存失败，图片数据为空"))
            return
        }
        val url = arg.toString()
        val activity: FragmentActivity = bridge.fragment.requireActivity()
        // This callback is the only place the handler completes once the argument check passes, so
        // a callback that never fires leaves the web call unanswered.
        PermissionUtil().readWrite(activity) { granted ->
            if (!granted) {
                handler.complete(
                    bridge.completeMsg(
                        false,
                        "未获取权限，无法保存"
                    )
                )
                return@readWrite
            }
            // Splitting "data:image/png;base64,AAAA" gives the header and "AAAA", and only index 1
            // is decoded, so any text after a further comma is dropped.
            val imageAddr = url.split(",")
            if (imageAddr.size < 2) {
                handler.complete(bridge.completeMsg(false, "base64数据格式错误"))
                return@readWrite
            }
            // 2.保存到本地相册
            val decodedString = Base64.decode(imageAddr[1], Base64.DEFAULT)
            // Bytes that are not a supported image make this return null, which the next check
            // reports.
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            if (decodedByte == null) {
                handler.complete(bridge.completeMsg(false, "base64转Image对象失败"))
                return@readWrite
            }

            // Before Q, the bitmap goes to the gallery in one synchronous call whose Boolean is
            // reported here. From Q on, the save is handed to BitmapUtils, and SaveImageCallback
            // completes the handler instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val result = SaveImageUtils().saveBitmap2Gallery(activity, decodedByte)
                handler.complete(bridge.completeMsg(result, if (result) "" else "保存图片失败"))
                return@readWrite
            }

            BitmapUtils.saveBitmapToDir(
                activity,
                activity.installDir.absolutePath,
                "extend",
                decodedByte,
                true,
                SaveImageCallback(handler, bridge)
            )
        }
    }
}
