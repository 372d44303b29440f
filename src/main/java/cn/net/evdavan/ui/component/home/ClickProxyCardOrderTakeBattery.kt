package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyCardOrderTakeBattery(
    private val fragment: HomeFragment
) : Function1<OrderListDTO.OrderItem, Unit> {
    /**
     * Passes the order it is invoked with straight to the fragment's click proxy quitLease.
     */
    override fun invoke(it: OrderListDTO.OrderItem) {
        fragment.clickProxy.quitLease(it)
    }
}
