/*
 * Dismisses the dialog given at construction and ignores the dialog passed to invoke.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissDialogCallback(
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
