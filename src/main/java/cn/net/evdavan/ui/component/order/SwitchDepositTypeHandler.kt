/*
 * Hands each checked deposit type item from the adapter to the fragment's
 * ClickProxy.switchDepositType, unchanged and without filtering.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchDepositTypeHandler(
    private val receiver: NewPlaceOrderFragment.ClickProxy
) : (CheckData<DepositShowType>) -> Unit {
    override fun invoke(it: CheckData<DepositShowType>) {
        receiver.switchDepositType(it)
    }
}
