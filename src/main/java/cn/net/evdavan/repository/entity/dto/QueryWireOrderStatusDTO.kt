/*
 * Wraps an orderStatus string as a BaseDTO payload, with checks that match it exactly.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class QueryWireOrderStatusDTO : BaseDTO<QueryWireOrderStatusDTO.QueryOrderStatus>() {
    data class QueryOrderStatus(val orderStatus: String) : Data {
        /**
         * 订单成功
         */
        fun isSuccess() = orderStatus == "waitDelivery"

        /**
         * 订单已取消
         */
        fun isCancel(): Boolean = orderStatus == "cancel"
    }
}
