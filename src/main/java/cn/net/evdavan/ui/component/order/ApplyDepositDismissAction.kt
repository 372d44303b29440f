/*
 * A one-argument dialog callback that closes a captured dialog and then resets the fragment's
 * deposit selection type.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

internal class ApplyDepositDismissAction(
    private val dialog: MaterialDialog,
    private val fragment: NewPlaceOrderFragment
): Lambda<Unit>(1), Function1<MaterialDialog, Unit> {
    /**
     * The dialog passed in is ignored; the captured one is dismissed.
     */
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
