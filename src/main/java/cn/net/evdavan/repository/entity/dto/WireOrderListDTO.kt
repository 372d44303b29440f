package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * One page of the user's adapter-cable (转接线) orders.
 */
class WireOrderListDTO : BaseDTO<WireOrderListDTO.WireOrderList>() {

    data class WireOrderList(
        val list: MutableList<WireOrderInfo>? = null,
    ) : Data

    /**
     * orderStatus: waitPay, waitDelivery (paid, cable not taken yet), refunding or cancel.
     */
    data class WireOrderInfo(
        val orderNo: String = "",
        var orderStatus: String? = null,
        val statusName: String? = null,
        val goodsName: String? = null,
        val createTime: String? = null,
        val rmb: Number? = null,
        val managerPhone: String? = null,
        val cabinetNoCodeExchange: Boolean? = null,
        // 待支付倒计时文案，由订单页填写
        var showCountDownTime: String? = null,
    ) : Data {
        fun isWaitPay(): Boolean = orderStatus == "waitPay"

        fun isWireWaitTake(): Boolean = orderStatus == "waitDelivery"

        fun isWireOrderRefunding(): Boolean = orderStatus == "refunding"

        fun isWireOrderClosed(): Boolean = orderStatus == "cancel"

        /**
         * Marks the order closed locally after the close request.
         */
        fun closeWireOrder() {
            orderStatus = "cancel"
        }
    }
}
