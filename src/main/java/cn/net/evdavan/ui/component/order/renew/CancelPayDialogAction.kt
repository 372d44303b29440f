/*
 * Closes the renew order for the fragment's current rent number through its order view model,
 * passing true, then dismisses the dialog.
 */
package cn.net.evdavan.ui.component.order.renew

import com.afollestad.materialdialogs.MaterialDialog

internal class CancelPayDialogAction(private val fragment: RenewOrderFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.orderViewModel.newCloseRenewOrder(fragment.currentRentNo, true)
        dialog.dismiss()
    }
}
