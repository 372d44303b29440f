/*
 * Types a BaseDTO response as a list of per-battery readings, each keyed by battery number with an
 * online status.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BatteryElectricityDTO : BaseDTO<List<BatteryElectricityDTO.BatteryElectricity>>() {

    data class BatteryElectricity(
        val soc: Int,
        val batteryNo: String,
        val onlineStatus: String,
    ) : Data
}
