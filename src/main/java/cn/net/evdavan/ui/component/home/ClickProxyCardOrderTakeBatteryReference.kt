package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyCardOrderTakeBatteryReference(
    private val receiver: HomeFragment.ClickProxy
) : Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(orderItem: OrderListDTO.OrderItem) {
        // Passes the invoked order straight to the click proxy's cardOrderTakeBattery handler.
        receiver.cardOrderTakeBattery(orderItem)
    }
}
