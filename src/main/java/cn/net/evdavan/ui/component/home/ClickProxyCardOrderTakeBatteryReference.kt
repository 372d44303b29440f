package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Order card take battery: passes the order to cardOrderTakeBattery. */
internal fun takeBatteryListener(receiver: HomeFragment.ClickProxy): (OrderListDTO.OrderItem) -> Unit =
    receiver::cardOrderTakeBattery
