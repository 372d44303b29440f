package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card deposit; the order comes from the invocation. */
internal fun depositListener(receiver: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    receiver::cardOrderDeposit
