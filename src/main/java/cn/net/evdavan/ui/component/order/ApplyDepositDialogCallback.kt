/*
 * Dialog button callback that dismisses the dialog captured at construction, ignoring its
 * argument, and then has the fragment reset its deposit type selection.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

class ApplyDepositDialogCallback(
    private val dialog: MaterialDialog,
    private val fragment: NoCodePlaceOrderFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
