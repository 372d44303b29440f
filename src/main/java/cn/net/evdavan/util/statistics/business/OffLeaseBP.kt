/*
 * Holds an order's rent and battery fields along with the page type and event names used for
 * off-lease tracking, and turns the order fields into a JSON payload. It does not extend Base. It
 * is built from a detail or list DTO and handed whole to the OffLeaseInterface cancel methods.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import org.json.JSONObject

class OffLeaseBP(
    var rentNo: String? = null,
    var status: String? = null,
    var batteryStatus: String? = null,
    var batteryNo: String? = null,
    var rentDetailNo: String? = null
) {
    /**
     * Page type names, held as per-instance constants for callers to read.
     */
    val orderCardType: String = "page_index_myself_order_card"
    val orderDetailType: String = "myself_order_detail_page"
    val returnCheckDialogType: String =
        "rent_return_page_step_check_dialog"
    val orderDetailRentReturnType: String = "page_order_detail_rent_return"
    val cabinetPollingType: String = "rent_return_page_step_one_scan_cabinet_polling"
    val cabinetPollingErrorDialogType: String =
        "rent_return_page_step_one_scan_cabinet_error_dialog"
    val homePayType: String = "page_index_top_dialog"


    /**
     * Event names for clicks and browses on those pages.
     */
    val cancelOffLeaseEvent: String = "check_order_page_cancel_return_rent"
    val offLeaseNotCancelEvent: String = "check_page_not_cancel"
    val offLeaseConfirmCancelEvent: String = "check_page_confirm_cancel"
    val lookReturnStepEvent: String = "look_rent_return_step_button"
    val selfReturnBatteryEvent: String = "self_return_battery_button"
    val browseEvent: String = "browse"
    val callCustomerEvent: String = "call_customer_phone_button"
    val goBackPageEvent: String = "go_back_history_page_button"
    val homeGoToPayEvent: String = "go_to_pay_button"

    /**
     * Both secondary constructors copy the same four fields from a DTO; rentDetailNo is supplied
     * separately.
     */
    constructor(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String? = null) : this(
        orderDetail.rentNo, orderDetail.status, orderDetail.batteryStatus, orderDetail.batteryNo, rentDetailNo
    )

    constructor(orderDetail: OrderListDTO.OrderItem, rentDetailNo: String? = null) : this(
        orderDetail.rentNo, orderDetail.status, orderDetail.batteryStatus, orderDetail.batteryNo, rentDetailNo
    )

    /**
     * 返回访问参数
     */
    fun accessParam(): String {
        val accessParams = JSONObject()
        // org.json drops a key whose value is null, so a null rentNo, status, batteryStatus or
        // batteryNo is absent from the output.
        accessParams.put("rentNo", rentNo)
        accessParams.put("status", status)
        accessParams.put("batteryStatus", batteryStatus)
        accessParams.put("batteryNo", batteryNo)
        // Only rentDetailNo is normalized: null and "" both become "", so its key is always
        // present.
        accessParams.put("rentDetailNo", if (rentDetailNo.isNullOrEmpty()) "" else rentDetailNo)
        return accessParams.toString()
    }
}
