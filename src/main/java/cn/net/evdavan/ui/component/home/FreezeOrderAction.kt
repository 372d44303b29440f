package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card freeze: calls freezeOrder on the click proxy. */
internal fun freezeOrderListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    clickProxy::freezeOrder
