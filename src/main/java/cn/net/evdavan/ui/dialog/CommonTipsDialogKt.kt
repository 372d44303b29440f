@file:JvmName("CommonTipsDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the user confirms or cancels the reusable tips dialog.
 *
 * @param context Host Android context required by the underlying dialog.
 * @param title Title text shown above the body copy.
 * @param describe Description text rendered inside the dialog body.
 * @param confirmText Label for the positive action button.
 * @param cancelText Label for the secondary action button when it remains visible.
 * @param hideCancel Whether the cancel button should be removed from the layout.
 * @param describeAlignLeft Passed to the dialog as its `contentAlignCenter` flag.
 * @param titleAlignLeft Whether the title should be left-aligned.
 * @param lineSpacingMultiplier Optional multiplier applied to the description line spacing.
 * @return `true` if the confirm button was pressed, otherwise `false` after the cancel path.
 */
suspend fun commonTipsDialogSuspend(
    context: Context,
    title: String="",
    describe: String="",
    confirmText: String="确认",
    cancelText: String="取消",
    hideCancel: Boolean = false,
    describeAlignLeft: Boolean = false,
    titleAlignLeft: Boolean = false,
    lineSpacingMultiplier: Float?=null,
): Boolean = suspendCancellableCoroutine { block ->
    val dialog = CommonTipsDialog(
        context,
        title,
        describe,
        confirmText = confirmText,
        cancelText = cancelText,
        tipsConfirm = {
            block.resume(true, null)
        },
        tipsCancel = {
            block.resume(false, null)
        },
        hideCancel = hideCancel,
        contentAlignCenter = describeAlignLeft,
        titleAlignLeft = titleAlignLeft,
        lineSpacingMultiplier = lineSpacingMultiplier
    )
    // The dialog is not cancelable, so the continuation resumes only when confirm or cancel is
    // pressed. With hideCancel true, confirm is the only way out and the result is always true.
    block.invokeOnCancellation { dialog.dismiss() }
    dialog.show()
}
