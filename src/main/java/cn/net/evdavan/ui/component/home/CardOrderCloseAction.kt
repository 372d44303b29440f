package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps ClickProxy.cardOrderClose for the receiver v. The backslash keeps the nested-class dollar
 * sign out of string templates.
 */
internal class CardOrderCloseAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "cardOrderClose", "cardOrderClose(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;)V", 0), Function1<OrderListDTO.OrderItem, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).cardOrderClose(p1)
    }
}
