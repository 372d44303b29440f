package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * List erases to Ljava/util/List in the descriptor. A null list is forwarded to markerShopOutlets
 * unchanged.
 */
internal class MarkerShopOutletsAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment.ClickProxy::class.java, "markerShopOutlets", "markerShopOutlets(Ljava/util/List;)V", 0), Function1<List<ShopOutlet>?, Unit> {
    override fun invoke(p1: List<ShopOutlet>?) {
        (receiver as HomeFragment.ClickProxy).markerShopOutlets(p1)
    }
}
