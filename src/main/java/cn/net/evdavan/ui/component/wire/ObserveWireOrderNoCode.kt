/*
 * Callback that takes one order and calls the fragment's noCodeTakeWire directly, unlike the
 * siblings that go through the event proxy.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class ObserveWireOrderNoCode(
    private val wireFragment: WireFragment
): (WireOrderListDTO.WireOrderInfo) -> Unit {
    override fun invoke(orderInfo: WireOrderListDTO.WireOrderInfo) {
        wireFragment.noCodeTakeWire(orderInfo)
    }

}
