package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.remote.Resource

internal class ApplyShopDepositTypeListObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<List<DepositShowType>?>) -> Unit {
    /**
     * Same payload type as the deposit type list observer, but routed to another handler.
     */
    override fun invoke(t: Resource<List<DepositShowType>?>) {
        receiver.observeApplyShopDepositTypeList(t)
    }
}
