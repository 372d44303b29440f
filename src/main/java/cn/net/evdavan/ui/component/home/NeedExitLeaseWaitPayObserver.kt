/*
 * Builds a callback that forwards the need-pay order resource, null included, unchanged to the
 * fragment's observeNeedExitLeaseWaitPay.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.remote.Resource

internal fun needPayOrderInfoObserver(fragment: HomeFragment): (Resource<NeedPayOrderDTO.NeedPayOrderInfo>?) -> Unit = { resource ->
    fragment.observeNeedExitLeaseWaitPay(resource)
}
