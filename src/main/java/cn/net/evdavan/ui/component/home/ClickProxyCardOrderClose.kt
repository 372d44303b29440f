package cn.net.evdavan.ui.component.home

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyCardOrderClose(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // Uses the rent number captured at construction; the second argument is always false.
        fragment.orderViewModel.newCloseRenewOrder(orderItem.rentNo, false)
    }
}
