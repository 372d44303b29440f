package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

class ClickProxyGotoShopDetail(
    private val receiver: HomeFragment.ClickProxy
) : Function1<ShopOutlet, Unit> {
    override fun invoke(outlet: ShopOutlet) {
        // Forwards the tapped outlet unchanged to the click proxy's gotoShopDetail handler.
        receiver.gotoShopDetail(outlet)
    }
}
