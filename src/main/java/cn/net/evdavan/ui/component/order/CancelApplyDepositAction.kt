/*
 * Negative-button action that dismisses the captured dialog and resets the fragment's deposit type
 * choice, ignoring the dialog passed in.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class CancelApplyDepositAction(private val dialog: MaterialDialog, private val fragment: PlaceOrderFragment) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
