/*
 * Starts the deposit flow through the proxy when the confirm dialog's button is clicked.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy
import cn.net.evdavan.ui.dialog.ConfirmDialog

/** 确认缴纳押金 */
internal class DepositConfirmListener(
    private val proxy: EventProxy,
    private val fragment: OrderDetailFragment,
) : ConfirmDialog.OnConfirmClickListener {
    override fun onConfirmClick() {
        // The detail is read at click time rather than when the listener is built, so the most
        // recent value is passed.
        proxy.startDeposit(fragment.orderDetailViewModel.orderDetail.value)
    }
}
