package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Mirror of freezeOrderListener for unFreezeOrder. */
internal fun unFreezeOrderListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    clickProxy::unFreezeOrder
