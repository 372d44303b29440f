/*
 * Function object that forwards each Resource of HelpPayDTO.HelpPay to the held fragment's
 * observeHelpOrderCreate, adding no logic of its own.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * 创建代付信息
 */
internal class ObserveHelpOrderCreateRef(
    private val receiver: NewRenewOrderFragment
) : (Resource<HelpPayDTO.HelpPay>) -> Unit {
    override fun invoke(resource: Resource<HelpPayDTO.HelpPay>) = receiver.observeHelpOrderCreate(resource)
}
