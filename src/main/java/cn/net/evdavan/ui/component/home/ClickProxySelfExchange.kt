/*
 * Returns a callback that off-leases the captured order and ignores the order it receives.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal fun selfExchangeCallback(fragment: HomeFragment, orderItem: OrderListDTO.OrderItem): (OrderListDTO.OrderItem) -> Unit = {
    fragment.orderViewModel.offLease(fragment, orderItem.rentNo)
}
