/*
 * Wraps the two-button dialog in a suspending call. It shows the dialog, resumes with false on the
 * left button and true on the right one, and dismisses the dialog if the waiting coroutine is
 * cancelled first.
 */
@file:JvmName("BatteryModelLimitDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 左边按钮返回 false，右边按钮返回 true
 */
suspend fun batteryModelLimitDialogSuspend(
    context: Context,
    title: String = "",
    content: String = "",
    leftText: String = "",
    rightText: String = "",
) = suspendCancellableCoroutine<Boolean> {
    val commonDialog = BatteryModelLimitDialog(
        context,
        title,
        content,
        leftText,
        rightText
    )
    commonDialog.leftFunction = { it.resume(false, null) } // 左边点击事件
    commonDialog.rightFunction = { it.resume(true, null) } // 右边点击事件
    commonDialog.show()
    it.invokeOnCancellation { commonDialog.dismiss() }
}
