package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Rent creation results are handled entirely by the fragment's observeRentCreate.
 */
class RentCreateObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<RentCreateDTO.RentCreate>) -> Unit {
    override fun invoke(res: Resource<RentCreateDTO.RentCreate>) {
        fragment.observeRentCreate(res)
    }
}
