package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Both parameters are non-null. Z in the descriptor is the primitive boolean second argument.
 */
internal class CardShopRentAction(v: Any) : FunctionReferenceImpl(2, v, HomeFragment.ClickProxy::class.java, "cardShopRent", "cardShopRent(Lcn/net/evdavan/library/repository/entity/dto/ShopOutlet;Z)V", 0), Function2<ShopOutlet, Boolean, Unit> {
    override fun invoke(p1: ShopOutlet, p2: Boolean) {
        (receiver as HomeFragment.ClickProxy).cardShopRent(p1, p2)
    }
}
