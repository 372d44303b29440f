package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO

internal class PriceListObserver(
    private val receiver: NewPlaceOrderFragment
) : (OrderPriceListDTO.PriceList) -> Unit {
    /**
     * Takes a bare price list, not a Resource, and forwards it.
     */
    override fun invoke(t: OrderPriceListDTO.PriceList) {
        receiver.observePriceList(t)
    }
}
