/*
 * Forwards each cabinet shop lookup resource unchanged to
 * NewPlaceOrderFragment.observeCabinetFindShop, holding the fragment strongly and keeping no
 * state.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.remote.Resource

internal class CabinetFindShopObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<PutShopInfoDTO.PutShopInfo>) -> Unit {
    override fun invoke(t: Resource<PutShopInfoDTO.PutShopInfo>) {
        receiver.observeCabinetFindShop(t)
    }
}
