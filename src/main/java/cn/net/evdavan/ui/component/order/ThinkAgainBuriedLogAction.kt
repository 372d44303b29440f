/*
 * Records a think_again_button tracking event for the page named by type, with the rent number as
 * business id and the order's status, battery status and battery number.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO

class ThinkAgainBuriedLogAction(
    private val fragment: OrderDetailFragment,
    private val type : String,
    private val order: OrderDetailDTO.OrderDetail,
    private val rentNo: String
) : () -> Unit {
    override fun invoke() {
        fragment.buriedLogViewModel.buriedNewReturnLog(
            type = type,
            event = "think_again_button",
            bizId = rentNo,
            orderStatus = order.status,
            leaseStatus = order.batteryStatus,
            machineNo = order.batteryNo
        )
    }
}
