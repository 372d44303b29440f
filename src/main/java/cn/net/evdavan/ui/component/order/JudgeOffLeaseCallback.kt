/*
 * Captures one order detail at construction and hands that same object to the proxy's off-lease
 * check on every invocation.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail
import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/** 判断是否是旧版是否可以退租 */
internal class JudgeOffLeaseCallback(
    private val proxy: EventProxy,
    private val orderDetail: OrderDetail,
) : () -> Unit {
    override fun invoke() {
        proxy.judgeNewOrOldOffLease(orderDetail)
    }
}
