/*
 * Forwards each Resource of RenewPreCreateDTO.RenewPreCreate to the fragment's
 * observeRenewPreCreate and returns whatever that call returns, which the declared type fixes as
 * Unit.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * 预创建租赁信息
 */
internal class ObserveRenewPreCreateRef(
    private val receiver: NewRenewOrderFragment
) : (Resource<RenewPreCreateDTO.RenewPreCreate>) -> Unit {
    override fun invoke(resource: Resource<RenewPreCreateDTO.RenewPreCreate>) =
        receiver.observeRenewPreCreate(resource)
}
