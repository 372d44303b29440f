package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to selfExchange. Name and descriptor must change together if that method is renamed or
 * retyped.
 */
internal class SelfExchangeAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "selfExchange", "selfExchange(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).selfExchange(p1)
    }
}
