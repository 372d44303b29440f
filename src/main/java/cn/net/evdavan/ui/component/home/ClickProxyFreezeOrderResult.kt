/*
 * Handles the outcome of a freeze request: on success the message is shown with showFreezeToast,
 * and on failure it becomes the title of a tips dialog with a single button.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.dialog.CommonTipsDialog

class ClickProxyFreezeOrderResult(
    private val fragment: HomeFragment
) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, message: String) {
        if (success) {
            fragment.showFreezeToast(message)
        } else {
            // Cancel is hidden, so the only way out is confirming, which reloads the order list.
            CommonTipsDialog(
                fragment.requireActivity(),
                title = message,
                confirmText = "我知道了",
                tipsConfirm = ClickProxyFreezeOrderTipsConfirm(fragment),
                hideCancel = true
            ).show()
        }
    }
}
