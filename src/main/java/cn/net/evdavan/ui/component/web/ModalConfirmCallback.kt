/*
 * When invoked, it completes the bridge handler with "confirm" and ignores the dialog it is given.
 */
package cn.net.evdavan.ui.component.web

import android.app.Dialog
import cn.net.evdavan.library.dsbridge.CompletionHandler

class ModalConfirmCallback(
    private val handler: CompletionHandler<String>
) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        handler.complete("confirm")
    }
}
