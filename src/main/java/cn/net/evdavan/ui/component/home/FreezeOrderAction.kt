package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to freezeOrder on ClickProxy. UnFreezeOrderAction has the same shape but targets
 * unFreezeOrder.
 */
internal class FreezeOrderAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "freezeOrder", "freezeOrder(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).freezeOrder(p1)
    }
}
