/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package cn.net.evdavan.ui.component.order.renew

import com.afollestad.materialdialogs.MaterialDialog

internal object DismissDialogAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
