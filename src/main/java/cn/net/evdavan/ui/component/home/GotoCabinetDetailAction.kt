package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The cabinet is non-null here, unlike in CardCabinetRentAction, which accepts a null BikeCabinet.
 */
internal class GotoCabinetDetailAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "gotoCabinetDetail", "gotoCabinetDetail(Lcn/net/evdavan/repository/entity/dto/BikeCabinet;)V", 0), Function1<BikeCabinet, Unit> {
    override fun invoke(p1: BikeCabinet) {
        (receiver as HomeFragment.ClickProxy).gotoCabinetDetail(p1)
    }
}
