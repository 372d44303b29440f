package cn.net.evdavan.ui.component.home

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyFreezeOrderConfirm(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // A missing freezeDay is sent as 0 days; the outcome is reported to
        // ClickProxyFreezeOrderResult.
        fragment.orderViewModel.fetchOrderFreeze(orderItem.rentNo, orderItem.freezeDay ?: 0, ClickProxyFreezeOrderResult(fragment))
    }
}
