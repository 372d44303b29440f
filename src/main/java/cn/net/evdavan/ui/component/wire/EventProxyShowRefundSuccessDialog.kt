/*
 * Stateless singleton dialog callback; as an object, one shared instance serves every caller.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

internal object EventProxyShowRefundSuccessDialog: (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Intentionally does nothing
    }
}
