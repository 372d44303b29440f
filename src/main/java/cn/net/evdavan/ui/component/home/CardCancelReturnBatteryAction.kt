package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/** Cancel return battery; the String may be null and is passed on unchanged. */
internal fun cancelReturnBatteryListener(clickProxy: HomeFragment.ClickProxy): (OrderListDTO.OrderItem, String?) -> Unit =
    clickProxy::cardCancelReturnBattery
