/*
 * Forwards each shop outlet list to the fragment's no-scan handler, not to its plain outlet
 * handler.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

internal fun shopOutletListObserver(receiver: HomeFragment): (List<ShopOutlet>) -> Unit = { outlets ->
    receiver.observeShopOutletsForNoScan(outlets)
}
