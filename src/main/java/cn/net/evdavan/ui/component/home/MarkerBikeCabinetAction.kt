package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

/** Map cabinet marker tap; a null list is forwarded unchanged. */
internal fun markerBikeCabinetListener(clickProxy: HomeFragment.ClickProxy): (List<BikeCabinet>?) -> Unit =
    clickProxy::markerBikeCabinet
