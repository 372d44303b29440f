package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO

/**
 * Each price list update is forwarded unchanged to the fragment.
 */
class PriceListObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (OrderPriceListDTO.PriceList) -> Unit {
    override fun invoke(data: OrderPriceListDTO.PriceList) {
        fragment.observePriceList(data)
    }
}
