/*
 * Carries one page of billing records as a BaseDTO payload: BillingRecordsInfo holds the entries
 * and the paging counters, and each BillingRecordsOrder is one entry.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BillingRecordsListDTO : BaseDTO<BillingRecordsListDTO.BillingRecordsInfo>() {
    data class BillingRecordsInfo(
        val list: List<BillingRecordsOrder>? = null,
        var total: Int = 0,
        var pages: Int = 0,
        var nextPage: Int = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var prePage: Int = 0,
        var startRow: Int = 0,
        var endRow: Int = 0
    ): Data

    data class BillingRecordsOrder(
        val rentNo: String? = null,
        val money: Number = 0,
        val createTime: String? = null,
        val sourceType: String? = null
    ): Data
}
