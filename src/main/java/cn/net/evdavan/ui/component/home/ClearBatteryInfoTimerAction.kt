package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel

/** Stops the battery-info timer on the bound OrderViewModel. */
internal fun clearBatteryInfoTimerListener(orderViewModel: OrderViewModel): () -> Unit =
    orderViewModel::clearBatteryInfoTimer
