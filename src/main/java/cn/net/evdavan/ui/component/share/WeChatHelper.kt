/*
 * Sends share requests to WeChat through its OpenSDK. share checks that the app is installed, maps
 * the channel to a scene and routes by type to one builder, which fills a WXMediaMessage, wraps it
 * in a SendMessageToWX.Req with a timestamped transaction and passes it to the single IWXAPI.
 * Thumbnails for web pages and mini programs come from getByteArray, which starts from the app
 * icon and swaps in a downloaded or Base64-decoded image only when that succeeds.
 */
package cn.net.evdavan.ui.component.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast

import cn.net.evdavan.BuildConfig
import cn.net.evdavan.R
import cn.net.evdavan.util.WechatUtil

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zxy.tiny.Tiny

class WeChatHelper(val context: Context) {

    /**
     * Created once per helper with the build's app ID; the true argument asks the SDK to check the
     * app signature, and every send in this class goes through this instance.
     */
    private val wxAPI: IWXAPI = WXAPIFactory.createWXAPI(
        context,
        BuildConfig.WECHAT_APP_ID,
        true
    )

    /**
     * Every argument is optional and each type reads only some: TEXT uses desc, IMAGE uses bmp,
     * WEB_PAGE uses link, title, desc and imgUrl, MINI_PROGRAM uses title, imgUrl and link. The
     * builders' Boolean results are not returned to the caller.
     */
    fun share(
        shareType: ShareType = ShareType.NONE,
        shareChannel: ShareChannel = ShareChannel.SESSION,
        title: String = "",
        desc: String = "",
        link: String = "",
        imgUrl: String = "",
        bmp: Bitmap? = null
    ) {
        // Checked before any message is built, so nothing is sent when WeChat is missing.
        if (!wxAPI.isWXAppInstalled) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val scene =
            when (shareChannel) {
                ShareChannel.SESSION -> SendMessageToWX.Req.WXSceneSession
                ShareChannel.TIME_LINE -> SendMessageToWX.Req.WXSceneTimeline
            }
        when (shareType) {
            ShareType.TEXT -> {
                shareText(scene, desc)
            }
            ShareType.IMAGE -> {
                shareImage(scene, bmp)
            }
            ShareType.WEB_PAGE -> {
                shareWebPage(scene, link, title, desc, imgUrl)
            }
            ShareType.MINI_PROGRAM -> {
                // This builder takes no scene, so shareChannel has no effect for mini programs.
                shareMiniProgram(title, imgUrl, link)
            }
            ShareType.NONE -> {
                return
            }
        }
    }

    /**
     * The same string fills the text object and the message description; the transaction is just
     * the current milliseconds.
     */
    private fun shareText(shareChannel: Int, content: String): Boolean {
        val textObject = WXTextObject()
        textObject.text = content
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = content
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = shareChannel
        return wxAPI.sendReq(req)
    }

    private fun shareImage(shareChannel: Int, bmp: Bitmap?): Boolean {
        if (bmp === null) {
            return false
        }
        val imageObject = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // The full bitmap goes into the image object and a 150 by 150 copy becomes the thumbnail;
        // the scale ignores aspect ratio, so a 300 by 150 source is squeezed to a square.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        // The caller's bitmap is recycled here, so it must not be drawn or reused after share
        // returns.
        bmp.recycle()
        msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = shareChannel
        return wxAPI.sendReq(req)
    }

    /**
     * A null type gives only the milliseconds; otherwise the type is prefixed, so "img" at 1234 ms
     * gives "img1234".
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private fun shareWebPage(
        shareChannel: Int,
        webPageUrl: String,
        title: String,
        description: String,
        imgUrl: String
    ): Boolean {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webPageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // Thumbnail bytes come from getByteArray, so a failed image load still yields the app
        // icon.
        msg.thumbData = getByteArray(imgUrl)
        val req = SendMessageToWX.Req()
        req.transaction = String.format("webpage%s", System.currentTimeMillis())
        req.message = msg
        req.scene = shareChannel
        return wxAPI.sendReq(req)
    }

    /**
     * Unlike the other builders, a blank cover URL stops the share with a toast and returns false.
     */
    private fun shareMiniProgram(title: String?, coverImgUrl: String, link: String?): Boolean {
        if (coverImgUrl.isBlank()) {
            Toast.makeText(context, "封面图片不能为空", Toast.LENGTH_SHORT).show()
            return false
        }
        val miniProgramObj = WXMiniProgramObject()
        // The two resources are joined directly with no separator, so they must supply any slash
        // between host and path themselves.
        miniProgramObj.webpageUrl =
            context.resources.getString(R.string.base_host) + context.resources.getString(R.string.app_download_path)
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = context.resources.getString(R.string.mini_program_original_id)
        // A null or blank link falls back to the home page path; a non-blank link is used as
        // given.
        miniProgramObj.path = link.isNullOrBlank()
            .let { if (it) null else link } ?: "/pages/home/index/index"
        val msg = WXMediaMessage(miniProgramObj)
        // Same pattern as the path: a null or blank title is replaced by the fixed default text.
        msg.title = title.isNullOrBlank().let { if (it) null else title } ?: "以换代冲，无限续航"
        msg.thumbData = getByteArray(coverImgUrl)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        // The scene is always a chat session, whatever channel was passed to share.
        req.scene = SendMessageToWX.Req.WXSceneSession
        return wxAPI.sendReq(req)
    }

    /**
     * Starts from the app icon's bytes and overwrites them only when the chosen loader returns, so
     * any exception caught below leaves the icon as the thumbnail.
     */
    private fun getByteArray(coverImg: String): ByteArray {
        var byteArray = WechatUtil.bmpToByteArray(
            BitmapFactory.decodeResource(context.resources, R.mipmap.app_icon),
            true
        )
        try {
            // The test ignores case, and any "https" URL also starts with "http", so the first
            // check decides the branch; every other string, including an empty one, goes to the
            // Base64 path, where a string without a comma throws on the split index and falls back
            // to the icon.
            if (coverImg.lowercase().startsWith("http") || coverImg.lowercase()
                    .startsWith("https")
            ) {
                byteArray = handleNetworkImage(coverImg, byteArray)
            } else {
                byteArray = handleBase64Image(coverImg, byteArray)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteArray
    }

    /**
     * A null download result returns the default; otherwise Tiny recompresses the data at quality
     * 70 synchronously on the calling thread, and a successful bitmap becomes a 128-size thumbnail
     * while a reported failure returns the default.
     */
    private fun handleNetworkImage(coverImg: String, defaultCoverImg: ByteArray): ByteArray {
        return WechatUtil.getHtmlByteArray(coverImg)?.run {
            var byteArray = this
            val options = Tiny.FileCompressOptions()
            options.quality = 70
            val result = Tiny.getInstance().source(this).asBitmap()
                .withOptions(options)
                .compressSync()
            byteArray =
                if (result.success) WechatUtil.createBitmapThumbnail(result.bitmap, 128) else defaultCoverImg
            byteArray
        } ?: defaultCoverImg
    }

    /**
     * Only the element after the first comma is decoded; Base64.decode throws
     * IllegalArgumentException on malformed input, which getByteArray catches.
     */
    private fun handleBase64Image(coverImg: String, defaultCoverImg: ByteArray): ByteArray {
        // The encoded data follows the "data:...;base64," prefix
        return Base64.decode(coverImg.split(",")[1], Base64.DEFAULT)?.let { dataArray ->
            WechatUtil.createBitmapThumbnail(
                BitmapFactory.decodeByteArray(
                    dataArray,
                    0,
                    dataArray.size
                ), 128
            )
        } ?: defaultCoverImg
    }

}
