/*
 * Wraps HomeFragment's no-scan-order state check in a function value that forwards each city
 * unchanged.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO

internal fun noScanOrderCityObserver(receiver: HomeFragment): (NoScanOrderCityDTO.NoScanOrderCity) -> Unit = { city ->
    receiver.checkNoScanOrderState(city)
}
