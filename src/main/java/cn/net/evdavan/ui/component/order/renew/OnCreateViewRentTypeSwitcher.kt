/*
 * Forwards each rent-type selection, the checked item and its position, to switchRentType on the
 * given click proxy.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class OnCreateViewRentTypeSwitcher(private val proxy: RenewOrderFragment.ClickProxy) : (CheckData<RentType>, Int) -> Unit {
    override fun invoke(p1: CheckData<RentType>, p2: Int) {
        proxy.switchRentType(p1, p2)
    }
}
