/*
 * Returns a confirm-dialog callback that asks to freeze the given order.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * A null freezeDay is sent as 0.
 */
internal fun freezeConfirmCallback(fragment: HomeFragment, orderItem: OrderListDTO.OrderItem): (Dialog) -> Unit = { _ ->
    fragment.orderViewModel.fetchOrderFreeze(orderItem.rentNo, orderItem.freezeDay ?: 0, ClickProxyFreezeOrderResult(fragment))
}
