package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * Forwards each emitted order item, including null, to HomeFragment unchanged.
 */
internal class PaySuccessOrderInfoObserver(private val fragment: HomeFragment) :
    (OrderListDTO.OrderItem?) -> Unit {

    override fun invoke(item: OrderListDTO.OrderItem?) {
        fragment.observePaySuccessOrderInfo(item)
    }
}
