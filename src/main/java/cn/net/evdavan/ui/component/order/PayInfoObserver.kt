package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Each pay info resource is forwarded to the fragment as is.
 * Payment info results are handled entirely by the fragment.
 */
class PayInfoObserver private constructor(
    private val observe: (Resource<PayInfoDTO.PayInfo>) -> Unit
) : (Resource<PayInfoDTO.PayInfo>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observePayInfo)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observePayInfo)

    override fun invoke(t: Resource<PayInfoDTO.PayInfo>) {
        observe(t)
    }
}
