package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

/**
 * Outlets go to the no-scan handler, not the general outlets handler.
 */
internal class ObserveShopOutletsForNoScan(private val receiver: HomeFragment) :
    (List<ShopOutlet>) -> Unit {
    override fun invoke(outlets: List<ShopOutlet>) {
        receiver.observeShopOutletsForNoScan(outlets)
    }
}
