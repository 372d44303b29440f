package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.remote.Resource

internal class PayInfoObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<PayInfoDTO.PayInfo>) -> Unit {
    /**
     * Each pay info resource is forwarded to the fragment as is.
     */
    override fun invoke(t: Resource<PayInfoDTO.PayInfo>) {
        receiver.observePayInfo(t)
    }
}
