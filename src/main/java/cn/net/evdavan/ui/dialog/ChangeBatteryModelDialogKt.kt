/*
 * Wraps the battery-model dialog in a suspending call that resumes with a pair: the first value is
 * true for the right button and false for the left, and the second is the checkbox state.
 */
@file:JvmName("ChangeBatteryModelDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 切换电池型号使用弹窗
 */
suspend fun changeBatteryModelDialogCoroutine(
    context: Context,
    title: String = "",
    content: String = "",
    leftText: String = "",
    rightText: String = ""
): Pair<Boolean, Boolean> = suspendCancellableCoroutine { cont ->
    ChangeBatteryModelDialog(
        context = context,
        title = title,
        content = content,
        leftText = leftText,
        rightText = rightText,
        leftFunction = {
            cont.resume(Pair(false, it), null)
        },
        rightFunction = {
            cont.resume(Pair(true, it), null)
        }
    ).apply {
        // Cancelling the waiting coroutine closes the dialog, so it does not outlive its caller.
        cont.invokeOnCancellation { dismiss() }
        show()
    }

}
