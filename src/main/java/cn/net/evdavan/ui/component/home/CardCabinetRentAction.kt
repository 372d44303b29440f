package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

/** Cabinet card rent / no-code rent; both arguments may be null. */
internal fun rentForCabinetListener(clickProxy: HomeFragment.ClickProxy): (BikeCabinet?, Boolean?) -> Unit =
    clickProxy::cardCabinetRent
