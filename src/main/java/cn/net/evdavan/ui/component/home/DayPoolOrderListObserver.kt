/*
 * Builds a callback that passes the day pool order list, even when null, straight to
 * observeDayPoolOrderList.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO

internal fun dayPoolOrderListObserver(fragment: HomeFragment): (List<DayPoolOrderListDTO.DayPoolOrderInfo>?) -> Unit = { list ->
    fragment.observeDayPoolOrderList(list)
}
