package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

/** Map shop marker tap; a null list is forwarded unchanged. */
internal fun markerShopOutletListener(clickProxy: HomeFragment.ClickProxy): (List<ShopOutlet>?) -> Unit =
    clickProxy::markerShopOutlets
