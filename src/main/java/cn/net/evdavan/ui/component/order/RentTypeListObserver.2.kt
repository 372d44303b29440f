package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.remote.Resource

/**
 * Rent type list results are handled by the fragment, not here.
 */
class RentTypeListObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<List<RentType>>) -> Unit {
    override fun invoke(it: Resource<List<RentType>>) {
        fragment.observeRentTypeList(it)
    }
}
