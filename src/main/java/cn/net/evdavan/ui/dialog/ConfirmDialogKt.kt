/*
 * Wraps the bottom-sheet confirm dialog in a suspending call. It resumes with true when the
 * confirm chip closed the sheet and false for any other dismissal.
 */
@file:JvmName("ConfirmDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context

import androidx.annotation.DrawableRes

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

/**
 * The continuation is resumed from the dialog's dismiss listener. The caller stays suspended until
 * the sheet is gone, and there is no cancellation handler to close it.
 */
suspend fun Context.confirmDialogSuspend(
    title: String? = "提示",
    content: String? = null,
    @DrawableRes iconResId: Int? = null,
    confirmTxt: String = "确认",
    cancelTxt: String = "取消",
    contentHeight: Int = 0,
    cancelShow: Boolean = true
): Boolean = suspendCancellableCoroutine { se ->
    ConfirmDialog().show(
        this@confirmDialogSuspend,
        title,
        content,
        iconResId,
        confirmTxt,
        cancelTxt,
        contentHeight,
        cancelShow,
        confirm = {
            se.resume(true)
        },
        cancel = {
            se.resume(false)
        }
    )
}
