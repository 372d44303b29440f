package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.remote.Resource

/**
 * Same payload type as the deposit type list observer, but routed to another handler.
 * Results for the shop deposit types available to apply for go to the fragment.
 */
class ApplyShopDepositTypeListObserver private constructor(
    private val observe: (Resource<List<DepositShowType>>) -> Unit
) : (Resource<List<DepositShowType>>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeApplyShopDepositTypeList)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeApplyShopDepositTypeList)

    override fun invoke(t: Resource<List<DepositShowType>>) {
        observe(t)
    }
}
