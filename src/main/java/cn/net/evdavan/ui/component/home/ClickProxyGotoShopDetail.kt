package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

/** Shop card detail: forwards the tapped outlet to gotoShopDetail. */
internal fun shopDetailListener(receiver: HomeFragment.ClickProxy): (ShopOutlet) -> Unit =
    receiver::gotoShopDetail
