package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards each call to noCodeExchange on the bound ClickProxy. It holds no state beyond that
 * receiver.
 */
internal class NoCodeExchangeAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "noCodeExchange", "noCodeExchange(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).noCodeExchange(p1)
    }
}
