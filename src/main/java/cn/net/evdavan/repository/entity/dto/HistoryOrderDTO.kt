/*
 * Paged response of past rental orders: BaseDTO carries one HistoryOrderInfo, whose list holds
 * HistoryOrder rows alongside paging counters. Each row formats its own lease period for display
 * through orderLeaseTerm.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HistoryOrderDTO : BaseDTO<HistoryOrderDTO.HistoryOrderInfo>() {

    /**
     * The list defaults to null, so callers must handle a missing list as well as an empty one;
     * the paging counters default to 0.
     */
    data class HistoryOrderInfo(
            val list: MutableList<HistoryOrder>? = null,
            var total: Int = 0,
            var pages: Int = 0,
            var nextPage: Int = 0,
            var pageNum: Int = 0,
            var pageSize: Int = 0,
            var prePage: Int = 0,
            var startRow: Int = 0,
            var endRow: Int = 0,
    ) : Data

    data class HistoryOrder(val rentNo: String? = null,
                            // 型号
                            val modelType: String? = null,
                            // 电池标签
                            val batteryNo: String? = null,
                            // 门店
                            val shopName: String? = null,
                            // 订单周期开始时间
                            val startTime: String? = null,
                            // 订单周期结束时间
                            val endTime: String? = null,
                            // 续租状态码
                            val newLeaseStep: Int? = null,
                            // 续租状态文本
                            val newLeaseStepStr: String? = null,
                            ) : Data {

        /**
         * Returns "-" when either time is null or empty; otherwise it joins the first ten
         * characters of each time with " - ".
         */
        fun orderLeaseTerm(): String {
            var term = "-"
            val startTime = startTime
            val endTime = endTime
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                return term
            }
            // A time shorter than ten characters makes substring throw; the catch swallows it, so
            // "-" is returned.
            try {
                term = "${startTime.substring(0, 10)} - ${endTime.substring(0, 10)}"
            } catch (e: Exception) {}
            return term
        }
    }

}
