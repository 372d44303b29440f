package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Boolean? appears as boxed Ljava/lang/Boolean in the descriptor, unlike the primitive Z in
 * CardShopRentAction.
 */
internal class CardCabinetRentAction(v: Any) : FunctionReferenceImpl(2, v, HomeFragment.ClickProxy::class.java, "cardCabinetRent", "cardCabinetRent(Lcn/net/evdavan/repository/entity/dto/BikeCabinet;Ljava/lang/Boolean;)V", 0), Function2<BikeCabinet?, Boolean?, Unit> {
    override fun invoke(p1: BikeCabinet?, p2: Boolean?) {
        (receiver as HomeFragment.ClickProxy).cardCabinetRent(p1, p2)
    }

}
