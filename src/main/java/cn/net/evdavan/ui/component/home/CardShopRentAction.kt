package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

/** Shop card rent; the Boolean tells a no-code rent. */
internal fun shopRentListener(clickProxy: HomeFragment.ClickProxy): (ShopOutlet, Boolean) -> Unit =
    clickProxy::cardShopRent
