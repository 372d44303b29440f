package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.remote.Resource

/**
 * The list inside the resource may be null; the fragment receives it unchanged.
 * Deposit type list results are handled by the fragment, not here.
 */
class DepositTypeListObserver private constructor(
    private val observe: (Resource<List<DepositShowType>>) -> Unit
) : (Resource<List<DepositShowType>>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeDepositTypeList)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeDepositTypeList)

    override fun invoke(t: Resource<List<DepositShowType>>) {
        observe(t)
    }
}
