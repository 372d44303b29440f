/*
 * Dialog callback that requests a refund for one order through the view model, using its order
 * number.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class EventProxyWireOrderRefund(
    private val wireFragment: WireFragment,
    private val orderInfo: WireOrderListDTO.WireOrderInfo,
    private val proxy: WireFragment.EventProxy
): (Dialog) -> Unit {
    override fun invoke(d: Dialog) {
        // The result handler is built with the fragment and the proxy, so it can reload the order
        // list and show a message afterwards.
        wireFragment.wireViewModel.fetchWireOrderRefund(orderInfo.orderNo, EventProxyWireOrderRefundResult(wireFragment , proxy))
    }

}
