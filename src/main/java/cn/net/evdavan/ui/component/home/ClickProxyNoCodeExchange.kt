package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyNoCodeExchange(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(it: OrderListDTO.OrderItem) {
        // Off-lease uses the rent number of the order captured at construction, as before.
        fragment.orderViewModel.offLease(fragment, orderItem.rentNo)
    }
}
