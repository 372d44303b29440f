package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxySelfExchange(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(it: OrderListDTO.OrderItem) {
        // Same off-lease call as the no-code exchange, using the captured order's rent number.
        fragment.orderViewModel.offLease(fragment, orderItem.rentNo)
    }
}
