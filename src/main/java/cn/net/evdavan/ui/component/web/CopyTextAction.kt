/*
 * Copies text passed from the web page to the system clipboard when invoked.
 */
package cn.net.evdavan.ui.component.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** copyText 的 Action：将 arg trim 后写入系统剪贴板（ClipData label="rentNo"）。 */
internal class CopyTextAction(
    private val arg: Any?,
    private val bridge: BusinessBridge,
) : () -> Unit {
    override fun invoke() {
        // A null or non-string argument makes this a no-op.
        val text = arg as? String ?: return
        val clip = bridge.fragment.requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Surrounding whitespace is trimmed, so " A1 " is stored as "A1"; the clip label stays the
        // same whatever the content.
        clip.setPrimaryClip(ClipData.newPlainText("rentNo", text.trim()))
    }
}
