/*
 * Function object that forwards each Resource of RentCreateDTO.RentCreate to the held fragment's
 * observeRenewCreate, keeping a strong reference to that fragment.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * 创建租赁信息
 */
internal class ObserveRenewCreateRef(
    private val receiver: NewRenewOrderFragment
) : (Resource<RentCreateDTO.RentCreate>) -> Unit {
    override fun invoke(resource: Resource<RentCreateDTO.RentCreate>) = receiver.observeRenewCreate(resource)
}
