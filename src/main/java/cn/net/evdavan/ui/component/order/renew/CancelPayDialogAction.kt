package cn.net.evdavan.ui.component.order.renew

import com.afollestad.materialdialogs.MaterialDialog

private class CancelPayDialogAction(private val fragment: RenewOrderFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // The renew order is closed for the current rent number before the dialog is dismissed.
        fragment.orderViewModel.closeRenewOrder(fragment.currentRentNo)
        dialog.dismiss()
    }
}
