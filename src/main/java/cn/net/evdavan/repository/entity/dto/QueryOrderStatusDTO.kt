/*
 * Wraps a single rentStatus string as the Data payload of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class QueryOrderStatusDTO : BaseDTO<QueryOrderStatusDTO.QueryOrderStatus>() {
    data class QueryOrderStatus(val rentStatus: String) : Data
}
