/*
 * Toasts the outcome of the Android 10+ QR save: success shows a fixed message, while IO and
 * directory failures both show the save_img_failed string resource.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.R
import cn.net.evdavan.util.toast

import java.io.File
import java.io.IOException

/**
 * SaveBitmapCallBack 的具名实现（Android 10+ saveBitmapToDir 回调）。
 */
class SaveQrCallback(
    private val bridge: BusinessBridge,
    private val activity: androidx.fragment.app.FragmentActivity,
) : com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack {
    /**
     * The saved file is ignored.
     */
    override fun onSuccess(file: File) {
        bridge.fragment.toast("保存图片成功")
    }

    /**
     * The string is read from the activity passed in, so that activity must still be usable when
     * the callback fires.
     */
    override fun onIOFailed(exception: IOException) {
        bridge.fragment.toast(activity.resources.getString(R.string.save_img_failed))
    }

    override fun onCreateDirFailed() {
        bridge.fragment.toast(activity.resources.getString(R.string.save_img_failed))
    }
}
