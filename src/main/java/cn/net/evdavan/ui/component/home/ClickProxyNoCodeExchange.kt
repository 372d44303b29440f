package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal fun noCodeExchangeCallback(fragment: HomeFragment, orderItem: OrderListDTO.OrderItem): (OrderListDTO.OrderItem) -> Unit = {
    // Off-lease uses the rent number of the order passed in, as before.
    fragment.orderViewModel.offLease(fragment, orderItem.rentNo)
}
