package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Flags 0 mark a member of ClickProxy rather than a top-level function.
 */
internal class QuitLeaseAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "quitLease", "quitLease(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).quitLease(p1)
    }
}
