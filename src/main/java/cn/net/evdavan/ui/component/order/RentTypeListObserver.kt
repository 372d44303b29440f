package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.remote.Resource

internal class RentTypeListObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<List<RentType>?>) -> Unit {
    /**
     * The wrapped list may be null; it is forwarded without checks.
     */
    override fun invoke(t: Resource<List<RentType>?>) {
        receiver.observeRentTypeList(t)
    }
}
