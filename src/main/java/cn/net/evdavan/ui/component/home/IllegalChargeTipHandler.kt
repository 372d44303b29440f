/*
 * Singleton dialog callback with an empty body, so invoking it leaves the dialog unchanged.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

internal object IllegalChargeTipHandler : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Intentionally does nothing.
    }

}
