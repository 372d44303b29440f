/*
 * Wraps the cross-city expiration dialog handler as a callback, so a null reminder is passed
 * through, not filtered out.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO

internal fun crossCityRemindObserver(receiver: HomeFragment): (CrossCityExpirationRemindDTO.CrossCityExpirationRemind?) -> Unit = { remind ->
    receiver.observeCrossCityExpirationDialog(remind)
}
