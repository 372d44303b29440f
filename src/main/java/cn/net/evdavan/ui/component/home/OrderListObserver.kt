/*
 * Builds a callback that forwards each order list resource unchanged to the fragment's
 * observeOrderList, without unpacking it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource

internal fun orderListObserver(fragment: HomeFragment): (Resource<List<OrderListDTO.OrderItem>>) -> Unit = { resource ->
    fragment.observeOrderList(resource)
}
