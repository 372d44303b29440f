@file:JvmName("ChooseReturnBatteryModeDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the user selects self-service battery return or cancels the sheet.
 *
 * @param context Host Android context required by the underlying dialog.
 * @return `true` if the user chose self-service return, `false` if the user chose manual return, or
 * `null` if the sheet was dismissed.
 */
suspend fun chooseReturnTypeSuspend(context: Context): Boolean? {
    // The sheet blocks back and outside dismissal, so the continuation resumes only from one of
    // the three handlers, with true, false or null.
    return suspendCancellableCoroutine { cont ->
        ChooseReturnBatteryModeDialog().apply {
            show(context, object : ChooseReturnBatteryModeDialog.OnSelfReturnBatteryClickListener {
                override fun selfReturnBatteryClick() {
                    cont.resume(true, null)
                }
            }, object : ChooseReturnBatteryModeDialog.OnArtificialReturnBatteryClickListener {
                override fun artificialReturnBattery() {
                    cont.resume(false, null)
                }
            }) {
                // This trailing lambda is the onCancel callback, fired by the close icon.
                cont.resume(null, null)
            }
        }
    }
}
