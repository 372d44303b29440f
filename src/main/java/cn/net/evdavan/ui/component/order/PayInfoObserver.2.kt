package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Payment info results are handled entirely by the fragment.
 */
class PayInfoObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<PayInfoDTO.PayInfo>) -> Unit {
    override fun invoke(res: Resource<PayInfoDTO.PayInfo>) {
        fragment.observePayInfo(res)
    }
}
