package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Each rent creation resource goes to the fragment unchanged; nothing is filtered here.
 * Rent creation results are handled entirely by the fragment's observeRentCreate.
 */
class RentCreateObserver private constructor(
    private val observe: (Resource<RentCreateDTO.RentCreate>) -> Unit
) : (Resource<RentCreateDTO.RentCreate>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeRentCreate)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeRentCreate)

    override fun invoke(t: Resource<RentCreateDTO.RentCreate>) {
        observe(t)
    }
}
