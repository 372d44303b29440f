/*
 * Callback that takes one order and forwards it to the event proxy's payWireOrder, with no checks
 * of its own.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class ObserveWireOrderPay(
    private val proxy: WireFragment.EventProxy
): (WireOrderListDTO.WireOrderInfo) -> Unit {
    override fun invoke(orderInfo: WireOrderListDTO.WireOrderInfo) {
        proxy.payWireOrder(orderInfo)
    }

}
