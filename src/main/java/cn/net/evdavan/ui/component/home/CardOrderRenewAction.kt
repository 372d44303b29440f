package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card renew: calls cardOrderRenew on the click proxy. */
internal fun renewOrderListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    clickProxy::cardOrderRenew
