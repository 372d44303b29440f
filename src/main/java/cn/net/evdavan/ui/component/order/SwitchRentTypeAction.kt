/*
 * Click handler for a rent type option that forwards the clicked checkable item and its position
 * unchanged to the click proxy's switchRentType.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData

class SwitchRentTypeAction(
    private val clickProxy: NoCodePlaceOrderFragment.ClickProxy
) : (CheckData<RentType>, Int) -> Unit {
    override fun invoke(data: CheckData<RentType>, pos: Int) {
        clickProxy.switchRentType(data, pos)
    }
}
