package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel

/** Starts the battery-info timer on the bound OrderViewModel (battery ids, delay). */
internal fun startBatteryInfoTimerListener(orderViewModel: OrderViewModel): (String?, Long) -> Unit =
    orderViewModel::startBatteryInfoTimer
