package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

/** Cabinet card detail: calls gotoCabinetDetail on the click proxy. */
internal fun detailForCabinetListener(clickProxy: HomeFragment.ClickProxy): (BikeCabinet) -> Unit =
    clickProxy::gotoCabinetDetail
