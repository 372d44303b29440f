/*
 * Dialog button callback that only dismisses the dialog captured at construction and ignores its
 * argument.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

class FaqErrorDialogCallback(
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
