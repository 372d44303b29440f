package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card close: calls cardOrderClose on the click proxy. */
internal fun closeOrderListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    clickProxy::cardOrderClose
