package cn.net.evdavan.ui.component.home

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal fun cardOrderCloseCallback(fragment: HomeFragment, orderItem: OrderListDTO.OrderItem): (Dialog) -> Unit = { _ ->
    // Uses the rent number passed in; the second argument is always false.
    fragment.orderViewModel.newCloseRenewOrder(orderItem.rentNo, false)
}
