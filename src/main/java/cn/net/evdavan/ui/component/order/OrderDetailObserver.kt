/*
 * Forwards each order detail it receives to the fragment's observeOrderDetail, keeping all
 * handling in the fragment.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail

/** 监听订单详情 */
internal class OrderDetailObserver(
    private val fragment: OrderDetailFragment,
) : (OrderDetail) -> Unit {

    override fun invoke(detail: OrderDetail) {
        fragment.observeOrderDetail(detail)
    }
}
