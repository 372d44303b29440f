/*
 * Forwards a checked rent type item and its position to the click proxy's switchRentType, for use
 * as a two-argument function.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchRentTypeFunction(private val proxy: PlaceOrderFragment.ClickProxy)
    : (CheckData<RentType>, Int) -> Unit {
    override fun invoke(item: CheckData<RentType>, index: Int) =
            proxy.switchRentType(item, index)
}
