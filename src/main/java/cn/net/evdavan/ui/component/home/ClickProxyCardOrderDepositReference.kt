package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyCardOrderDepositReference(
    private val receiver: HomeFragment.ClickProxy
) : Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(orderItem: OrderListDTO.OrderItem) {
        // Unlike ClickProxyCardOrderDeposit, the order here comes from the invocation, not
        // construction.
        receiver.cardOrderDeposit(orderItem)
    }
}
