/*
 * Pairs BaseDTO with the nested TakeBattery payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class TakeBatteryDTO : BaseDTO<TakeBatteryDTO.TakeBattery>() {
    /**
     * node and operateTimeOut default to null, while the three trailing strings are non-null and
     * must always be supplied.
     */
    data class TakeBattery(
        val node: String? = null,
        val operateTimeOut: Int? = null,
        val sendCommandCode: String,
        val batteryNo: String,
        val rentNo: String
    ) : Data
}
