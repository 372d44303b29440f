/*
 * Builds and shows a FaceVerifyTipsDialog for a security check and sends its button presses to one
 * callback. Confirm always reports AuthType.FACE. Cancel reports AuthType.REAL_NAME only when
 * modifyAuth is true and reports nothing otherwise. Any dismissal clears GlobalRepository's
 * securityVerifyDialogShowed flag.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.dialog.FaceVerifyTipsDialog

object FaceVerifyUtil {

    /**
     * @param title 标题
     * @param describe 描述
     * @param confirmText 确认文本
     * @param cancelText 取消文本
     * @param modifyAuth 修改认证
     * @param onlyOkBtn 只显示确认按钮
     * @param clickCancelDismiss 点击取消关闭弹窗
     * @param context 上下文
     * @param callBack 点击确认回调 FACE，修改认证时点击取消回调 REAL_NAME
     */
    fun showFaceVerifyDialog(
        title: String = "安全验证",
        describe: String = "",
        confirmText: String = "确认",
        cancelText: String = "取消",
        modifyAuth: Boolean = false,
        clickCancelDismiss: Boolean = true,
        onlyOkBtn: Boolean = false,
        context: Context,
        callBack: (AuthType) -> Unit,
    ): FaceVerifyTipsDialog {
        // The dialog comes back already shown, so a caller can keep it and dismiss it later.
        return FaceVerifyTipsDialog(
            context,
            title,
            describe,
            confirmText,
            cancelText,
            modifyAuth,
            clickCancelDismiss = clickCancelDismiss,
            onlyOkBtn = onlyOkBtn
        ).apply {
            setOnDismissListener {
                GlobalRepository.securityVerifyDialogShowed.postValue(false)
            }
            setOnClickListener(
                object : FaceVerifyTipsDialog.OnClickListener {
                    override fun confirm() {
                        return callBack(AuthType.FACE)
                    }

                    override fun cancel() {
                        // With modifyAuth false, cancel gives no callback; whether the dialog
                        // closes depends on clickCancelDismiss.
                        if (modifyAuth) {
                            return callBack(AuthType.REAL_NAME)
                        }
                    }
                }
            )
            show()
        }
    }
}
