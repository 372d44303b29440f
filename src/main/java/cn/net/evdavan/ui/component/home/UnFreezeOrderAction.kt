package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mirror of FreezeOrderAction for unFreezeOrder. Both take the order item and return Unit.
 */
internal class UnFreezeOrderAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "unFreezeOrder", "unFreezeOrder(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).unFreezeOrder(p1)
    }
}
