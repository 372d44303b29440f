package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Help-pay order creation results are handled entirely by the fragment.
 */
class HelpOrderCreateObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<HelpPayDTO.HelpPay>) -> Unit {
    override fun invoke(res: Resource<HelpPayDTO.HelpPay>) {
        fragment.observeHelpOrderCreate(res)
    }
}
