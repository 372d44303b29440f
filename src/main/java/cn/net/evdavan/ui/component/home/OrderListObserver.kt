package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Same payload type as OperateOrderListObserver, but it routes to observeOrderList instead.
 */
internal class OrderListObserver(private val fragment: HomeFragment) :
    (Resource<List<OrderListDTO.OrderItem>>) -> Unit {

    override fun invoke(resource: Resource<List<OrderListDTO.OrderItem>>) {
        fragment.observeOrderList(resource)
    }
}
