/*
 * Confirm action that starts the unified apply request on the view model, then dismisses the
 * captured dialog and resets the deposit type selection.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class ConfirmApplyDepositAction(private val dialog: MaterialDialog, private val fragment: PlaceOrderFragment) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        fragment.placeOrderViewModel.fetchUnifiedApply()
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
