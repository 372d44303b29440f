/*
 * Forwards a checked rent type and an int to switchRentType, casting the stored receiver to
 * NewPlaceOrderFragment.ClickProxy on each call.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchRentTypeReference(private val receiver: Any) : (CheckData<RentType>, Int) -> Unit {
    override fun invoke(p1: CheckData<RentType>, p2: Int) {
        (receiver as NewPlaceOrderFragment.ClickProxy).switchRentType(p1, p2)
    }
}
