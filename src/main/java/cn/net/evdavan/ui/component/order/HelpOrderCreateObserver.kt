package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.remote.Resource

internal class HelpOrderCreateObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<HelpPayDTO.HelpPay>) -> Unit {
    /**
     * Forwards each help order resource as is, with no handling of its own.
     */
    override fun invoke(t: Resource<HelpPayDTO.HelpPay>) {
        receiver.observeHelpOrderCreate(t)
    }
}
