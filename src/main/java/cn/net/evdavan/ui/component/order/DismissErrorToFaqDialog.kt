/*
 * Dismisses the dialog captured at construction when invoked, ignoring the dialog passed in as the
 * argument.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Description : 关闭下单失败弹框到faq页面 Listener
 */
class DismissErrorToFaqDialog(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
