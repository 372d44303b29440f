/*
 * Builds a callback that forwards each possibly null resource of active day pool order info to the
 * fragment untouched.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.remote.Resource

internal fun activeDayPoolObserver(receiver: HomeFragment): (Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>?) -> Unit = { resource ->
    receiver.observeActiveDayPool(resource)
}
