/*
 * Confirm handler for the freeze-failure dialog; ignores the dialog and reloads the order list.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

class ClickProxyFreezeOrderTipsConfirm(
    private val fragment: HomeFragment
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        fragment.orderViewModel.fetchOrderList()
    }
}
