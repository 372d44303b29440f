/*
 * Binds BaseDTO to a nested record that implements Data and holds one nullable rent number.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ActiveDayPoolOrderDTO : BaseDTO<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>() {
    data class ActiveDayPoolOrderInfo(
        val rentNo: String?,
    ): Data
}
