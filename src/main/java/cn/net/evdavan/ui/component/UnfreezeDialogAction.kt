/*
 * Serves as a dialog click handler that asks the view model to unfreeze the given rent number,
 * reporting the result through the callback.
 */
package cn.net.evdavan.ui.component

import android.app.Dialog
import android.content.Context

class UnfreezeDialogAction(
    private val viewModel: OrderViewModel,
    private val rentNo: String,
    private val context: Context,
    private val callBack: (Boolean, String) -> Unit
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        viewModel.unfreeze(rentNo, context, callBack)
    }
}
