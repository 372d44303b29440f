/*
 * Builds a callback that passes each shop outlet list to the fragment's outlet handler.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

internal fun shopOutletArrayObserver(receiver: HomeFragment): (List<ShopOutlet>) -> Unit = { outlets ->
    receiver.observeShopOutlets(outlets)
}
