/*
 * Writes two tracking logs for a return tap: a fixed return-button event on the order detail rent
 * return page, then a browse event on the page given by type.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO

class ReturnBuriedLogAction(
    private val fragment: OrderDetailFragment,
    private val order: OrderDetailDTO.OrderDetail,
    private val rentNo: String,
    private val type: String
) : () -> Unit {
    override fun invoke() {
        fragment.buriedLogViewModel.buriedNewReturnLog(
            type = "page_order_detail_rent_return",
            event = "rent_return_battery_button",
            bizId = rentNo,
            orderStatus = order.status,
            leaseStatus = order.batteryStatus,
            machineNo = order.batteryNo
        )
        // Both logs share rentNo as business id and the order's status, battery status and battery
        // number.
        fragment.buriedLogViewModel.buriedNewReturnLog(
            type = type,
            event = "browse",
            bizId = rentNo,
            orderStatus = order.status,
            leaseStatus = order.batteryStatus,
            machineNo = order.batteryNo
        )
    }
}
