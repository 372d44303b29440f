package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card quit lease: calls quitLease on the click proxy. */
internal fun quitLeaseListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    clickProxy::quitLease
