/*
 * Lets a checked deposit type item be passed directly to the click proxy's switchDepositType where
 * a plain function is expected.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchDepositTypeFunction(private val proxy: PlaceOrderFragment.ClickProxy) :
        (CheckData<DepositShowType>) -> Unit {
    override fun invoke(item: CheckData<DepositShowType>) = proxy.switchDepositType(item)
}
