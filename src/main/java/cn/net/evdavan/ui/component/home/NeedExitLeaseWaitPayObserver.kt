package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.remote.Resource

internal class NeedExitLeaseWaitPayObserver(private val fragment: HomeFragment) :
    (Resource<NeedPayOrderDTO.NeedPayOrderInfo>?) -> Unit {

    /**
     * Both a resource and its absence as null reach observeNeedExitLeaseWaitPay unchanged, with no
     * check.
     */
    override fun invoke(resource: Resource<NeedPayOrderDTO.NeedPayOrderInfo>?) {
        fragment.observeNeedExitLeaseWaitPay(resource)
    }
}
