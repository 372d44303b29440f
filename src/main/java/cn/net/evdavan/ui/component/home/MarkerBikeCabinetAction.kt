package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Like MarkerShopOutletsAction but for BikeCabinet. The erased descriptor is the same, and only
 * the name differs.
 */
internal class MarkerBikeCabinetAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "markerBikeCabinet", "markerBikeCabinet(Ljava/util/List;)V", 0), Function1<List<BikeCabinet>?, Unit> {
    override fun invoke(p1: List<BikeCabinet>?) {
        (receiver as HomeFragment.ClickProxy).markerBikeCabinet(p1)
    }
}
