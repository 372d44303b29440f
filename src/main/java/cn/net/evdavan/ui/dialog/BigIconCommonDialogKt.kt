/*
 * Suspending form of the big-icon dialog that shows it and resumes with true on confirm and false
 * on cancel. The close icon stays hidden by default, and cancelling the coroutine dismisses the
 * dialog.
 */
@file:JvmName("BigIconCommonDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 确认返回 true，取消返回 false
 */
suspend fun bigIconCommonDialogSuspend(
    context: Context,
    title: String,
    confirmText: String,
    cancelText: String? = null,
    secondTitle: String? = null,
) = suspendCancellableCoroutine<Boolean> {
    val dialog = BigIconCommonDialog(
        context,
        title,
        confirmText,
        cancelText,
        confirm = { dd ->
            it.resume(true, null)
        },
        cancel = { dd ->
            it.resume(false, null)
        },
        secondTitle = secondTitle,
    )
    it.invokeOnCancellation { dialog.dismiss() }
    dialog.show()
}
