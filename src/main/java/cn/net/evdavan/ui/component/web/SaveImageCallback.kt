/*
 * Reports an image save back to the page: each callback completes the same handler with a success
 * or failure message.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.library.dsbridge.CompletionHandler

import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack

import java.io.File
import java.io.IOException

/** saveImage 的保存回调：把结果通过 completeMsg 回传给前端。 */
class SaveImageCallback(
    private val handler: CompletionHandler<String>,
    private val bridge: BusinessBridge,
) : SaveBitmapCallBack {

    override fun onSuccess(file: File) {
        // Only success is reported; the saved file's path is not sent back.
        handler.complete(bridge.completeMsg(true))
    }

    override fun onIOFailed(e: IOException) {
        handler.complete(bridge.completeMsg(false, "图片写入失败"))
    }

    /**
     * IO failures and directory-creation failures send different messages, so the page can tell
     * them apart.
     */
    override fun onCreateDirFailed() {
        handler.complete(bridge.completeMsg(false, "保存图片失败"))
    }
}
