/*
 * Rent-type selection callback that ignores both the selected item and its position.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData

private object IgnoreRentTypeSelection : (CheckData<RentType>, Int) -> Unit {
    override fun invoke(p1: CheckData<RentType>, p2: Int) {
    }
}
