/*
 * Builds a callback that passes the paid order item, null included, to observePaySuccessOrderInfo.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal fun paySuccessOrderInfoObserver(fragment: HomeFragment): (OrderListDTO.OrderItem?) -> Unit = { item ->
    fragment.observePaySuccessOrderInfo(item)
}
