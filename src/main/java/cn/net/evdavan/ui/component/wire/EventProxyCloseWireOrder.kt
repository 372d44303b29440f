/*
 * Dialog callback that asks the view model to close one order, identified by its order number.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class EventProxyCloseWireOrder(
    private val wireFragment: WireFragment,
    private val orderInfo: WireOrderListDTO.WireOrderInfo
): (Dialog) -> Unit {
    override fun invoke(d: Dialog) {
        // The result handler gets this same order object, so a successful close marks this exact
        // row closed.
        wireFragment.wireViewModel.fetchCloseWireOrder(orderInfo.orderNo, EventProxyCloseWireOrderResult(orderInfo, wireFragment))
    }
}
