package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO

/**
 * Takes a bare price list, not a Resource, and forwards it.
 * Each price list update is forwarded unchanged to the fragment.
 */
class PriceListObserver private constructor(
    private val observe: (OrderPriceListDTO.PriceList) -> Unit
) : (OrderPriceListDTO.PriceList) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observePriceList)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observePriceList)

    override fun invoke(t: OrderPriceListDTO.PriceList) {
        observe(t)
    }
}
