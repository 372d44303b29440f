package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.remote.Resource

/**
 * Deposit type list results are handled by the fragment, not here.
 */
class DepositTypeListObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<List<DepositShowType>>) -> Unit {
    override fun invoke(it: Resource<List<DepositShowType>>) {
        fragment.observeDepositTypeList(it)
    }
}
