/*
 * Builds a callback that passes each order list resource to observeOperateOrderList without
 * inspecting its state or data.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource

internal fun operateOrderListObserver(fragment: HomeFragment): (Resource<List<OrderListDTO.OrderItem>>) -> Unit = { resource ->
    fragment.observeOperateOrderList(resource)
}
