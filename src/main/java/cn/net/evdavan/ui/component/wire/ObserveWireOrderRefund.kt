/*
 * Callback that takes one order and forwards it to the event proxy's wireOrderRefund, passing the
 * same order object.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class ObserveWireOrderRefund(
    private val proxy: WireFragment.EventProxy
): (WireOrderListDTO.WireOrderInfo) -> Unit {
    override fun invoke(orderInfo: WireOrderListDTO.WireOrderInfo) {
        proxy.wireOrderRefund(orderInfo)
    }
}
