package cn.net.evdavan.ui.component.home

import android.app.Dialog

class ClickProxyFreezeOrder(
    private val fragment: HomeFragment
) : Function1<Dialog, Unit> {
    /**
     * Each invocation from the dialog only reloads the order list from the view model.
     */
    override fun invoke(dialog: Dialog) {
        fragment.orderViewModel.fetchOrderList()
    }
}
