package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class EventProxyCloseWireOrderResult(
    private val orderInfo: WireOrderListDTO.WireOrderInfo,
    private val wireFragment: WireFragment
): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The order is marked closed and the list redrawn only when the close succeeded.
        if (!result) return
        orderInfo.closeWireOrder()
        wireFragment.orderAdapter.notifyDataSetChanged()
        wireFragment.setChipBuyWireUI(true, false)
    }
}
