package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches the two parameters. The String may be null and is passed to
 * cardCancelReturnBattery unchanged.
 */
internal class CardCancelReturnBatteryAction(v: Any) : FunctionReferenceImpl(2, v, HomeFragment.ClickProxy::class.java, "cardCancelReturnBattery", "cardCancelReturnBattery(Lcn/net/evdavan/repository/entity/dto/OrderListDTO\$OrderItem;Ljava/lang/String;)V", 0), Function2<OrderListDTO.OrderItem, String?, Unit> {
    override fun invoke(p1: OrderListDTO.OrderItem, p2: String?) {
        (receiver as HomeFragment.ClickProxy).cardCancelReturnBattery(p1, p2)
    }
}
