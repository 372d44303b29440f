/*
 * Click action that first records a tracking log for the given page and event, then navigates the
 * fragment to the new return flow.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO

class NewReturnNavigationAction(
    private val fragment: OrderDetailFragment,
    private val type: String, //要埋点的页面
    private val event: String, //埋点event
    private val order: OrderDetailDTO.OrderDetail,
    private val rentNo: String,
    private val modelType: String,
) : () -> Unit {
    override fun invoke() {
        // The log uses rentNo as the business id and copies status, battery status and battery
        // number from the order.
        fragment.buriedLogViewModel.buriedNewReturnLog(
            type = type,
            event = event,
            bizId = rentNo,
            orderStatus = order.status,
            leaseStatus = order.batteryStatus,
            machineNo = order.batteryNo
        )
        // modelType is passed through unchanged to the return flow.
        fragment.navigationToNewReturn(rentNo, modelType)
    }
}
