package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card no-code exchange: calls noCodeExchange on the click proxy. */
internal fun noCodeExchangeListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    clickProxy::noCodeExchange
