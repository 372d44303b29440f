/*
 * Types a BaseDTO response as one object, not a list; every field, including the target battery
 * type id, is nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BatteryModelLimitDTO : BaseDTO<BatteryModelLimitDTO.BatteryModelLimit>() {

    data class BatteryModelLimit(
        val extraParam: String?,
        val tips: String?,
        val targetBatteryTypeId: Int?,
    ) : Data
}
