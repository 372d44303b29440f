package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.Resource

internal class RentCreateObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<RentCreateDTO.RentCreate>) -> Unit {
    /**
     * Each rent creation resource goes to the fragment unchanged; nothing is filtered here.
     */
    override fun invoke(t: Resource<RentCreateDTO.RentCreate>) {
        receiver.observeRentCreate(t)
    }
}
