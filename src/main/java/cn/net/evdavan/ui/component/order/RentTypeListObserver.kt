package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.remote.Resource

/**
 * The wrapped list may be null; it is forwarded without checks.
 * Rent type list results are handled by the fragment, not here.
 */
class RentTypeListObserver private constructor(
    private val observe: (Resource<List<RentType>>) -> Unit
) : (Resource<List<RentType>>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeRentTypeList)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeRentTypeList)

    override fun invoke(t: Resource<List<RentType>>) {
        observe(t)
    }
}
