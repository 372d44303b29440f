package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Forwards each help order resource as is, with no handling of its own.
 * Help-pay order creation results are handled entirely by the fragment.
 */
class HelpOrderCreateObserver private constructor(
    private val observe: (Resource<HelpPayDTO.HelpPay>) -> Unit
) : (Resource<HelpPayDTO.HelpPay>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeHelpOrderCreate)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeHelpOrderCreate)

    override fun invoke(t: Resource<HelpPayDTO.HelpPay>) {
        observe(t)
    }
}
