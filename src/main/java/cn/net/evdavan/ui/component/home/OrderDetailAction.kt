package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ClickProxy.orderDetail. The arity and descriptor must match that method
 * because reflection and reference equality read them.
 */
internal class OrderDetailAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "orderDetail", "orderDetail(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).orderDetail(p1)
    }
}
