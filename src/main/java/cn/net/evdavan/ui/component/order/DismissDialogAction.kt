/*
 * Closes the dialog given at construction; the dialog passed to invoke is ignored.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissDialogAction(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
