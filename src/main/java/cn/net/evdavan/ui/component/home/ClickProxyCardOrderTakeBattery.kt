/*
 * Returns a listener that hands the tapped order straight to clickProxy.quitLease.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal fun cardOrderTakeBatteryCallback(fragment: HomeFragment): (OrderListDTO.OrderItem) -> Unit = {
    fragment.clickProxy.quitLease(it)
}
