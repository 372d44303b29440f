/*
 * Shares a web page to a WeChat chat from the share dialog, then dismisses the dialog.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.ui.component.share.ShareChannel
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper

/** appShare 的 "好友" 项：拼 shareType=android_share_friends 后发送微信会话。 */
internal class ShareSessionAction(
    private val isUrl: Boolean,
    private val processedLink: String,
    private val bridge: BusinessBridge,
    private val title: String?,
    private val desc: String?,
    private val imgUrl: String?,
) : (android.app.Dialog) -> Unit {
    override fun invoke(dialog: android.app.Dialog) {
        // For URLs, the marker is appended with "&", which expects an existing query string; for
        // example, "a?x=1" becomes "a?x=1&shareType=android_share_friends". Non-URLs are sent
        // unchanged.
        val link = if (isUrl) "$processedLink&shareType=android_share_friends" else processedLink
        val ctx = bridge.fragment.requireContext()
        // A null title, description or image URL is passed as an empty string.
        WeChatHelper(ctx).share(ShareType.WEB_PAGE, ShareChannel.SESSION, title ?: "", desc ?: "", link, imgUrl ?: "")
        // The dialog is dismissed only after share returns.
        dialog.dismiss()
    }
}
