/*
 * Returns a callback that passes each list of bike cabinets to the fragment's detail handler.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

internal fun bikeCabinetDetailObserver(receiver: HomeFragment): (List<BikeCabinet>) -> Unit = { cabinets ->
    receiver.observeBikeCabinetDetail(cabinets)
}
