package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CardOrderRenewAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "cardOrderRenew", "cardOrderRenew(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    /**
     * The cast throws ClassCastException when the receiver passed to the constructor is not a
     * ClickProxy.
     */
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).cardOrderRenew(p1)
    }
}
