/*
 * Declares the shape of a withdrawal list response: a BaseDTO parameterised with WithDrawInfo,
 * which holds an optional list of WithDrawOrder records beside paging counters.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WithDrawListDTO : BaseDTO<WithDrawListDTO.WithDrawInfo>() {
    /**
     * Every parameter has a default (null list, zero counters), so an instance can be built with
     * no arguments.
     */
    data class WithDrawInfo(
        val list: List<WithDrawOrder>? = null,
            var total: Int = 0,
            var pages: Int = 0,
            var nextPage: Int = 0,
            var pageNum: Int = 0,
            var pageSize: Int = 0,
            var prePage: Int = 0,
            var startRow: Int = 0,
            var endRow: Int = 0,
    ) :Data

    /**
     * money is typed as Number, so it takes integer or decimal values; the text fields stay
     * nullable.
     */
    data class WithDrawOrder(
        val money: Number= 0,
        val createTime: String? = null,
        val errorMsg: String? = null,
        val paymentStatusDesc: String? = null,
        val paymentStatus: String? = null
    ) :Data
}
