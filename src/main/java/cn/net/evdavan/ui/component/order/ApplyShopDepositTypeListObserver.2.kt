package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.remote.Resource

/**
 * Results for the shop deposit types available to apply for go to the fragment.
 */
class ApplyShopDepositTypeListObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<List<DepositShowType>>) -> Unit {
    override fun invoke(res: Resource<List<DepositShowType>>) {
        fragment.observeApplyShopDepositTypeList(res)
    }
}
