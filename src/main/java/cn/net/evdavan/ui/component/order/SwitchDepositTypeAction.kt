/*
 * Adapter click handler for a deposit type option that forwards the clicked checkable item
 * unchanged to the fragment click proxy's switchDepositType.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData

class SwitchDepositTypeAction(
    private val clickProxy: NoCodePlaceOrderFragment.ClickProxy
) : (CheckData<DepositShowType>) -> Unit {
    override fun invoke(data: CheckData<DepositShowType>) {
        clickProxy.switchDepositType(data)
    }
}
