package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.remote.Resource

internal class DepositTypeListObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<List<DepositShowType>?>) -> Unit {
    /**
     * The list inside the resource may be null; the fragment receives it unchanged.
     */
    override fun invoke(t: Resource<List<DepositShowType>?>) {
        receiver.observeDepositTypeList(t)
    }
}
