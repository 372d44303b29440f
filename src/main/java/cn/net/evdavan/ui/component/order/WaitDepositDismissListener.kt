/*
 * Dismisses the captured dialog, then asks the fragment to reset its deposit select type; the
 * invoke argument is ignored.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

class WaitDepositDismissListener(
    private val dialog: MaterialDialog,
    private val fragment: PlaceOrderFragment,
    private val title: String?
) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }

}
