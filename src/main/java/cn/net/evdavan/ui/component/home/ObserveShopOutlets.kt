package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

/**
 * Passes the outlet list as is, empty lists included, to the fragment.
 */
internal class ObserveShopOutlets(private val receiver: HomeFragment) :
    (List<ShopOutlet>) -> Unit {
    override fun invoke(outlets: List<ShopOutlet>) {
        receiver.observeShopOutlets(outlets)
    }
}
