package cn.net.evdavan.ui.component.web

/**
 * appShare 的 "关闭" 项：纯 dismiss。
 */
internal object DialogDismissAction : (android.app.Dialog) -> Unit {
    /**
     * Holds no state, so one instance serves every dialog.
     */
    override fun invoke(dialog: android.app.Dialog) = dialog.dismiss()
}
