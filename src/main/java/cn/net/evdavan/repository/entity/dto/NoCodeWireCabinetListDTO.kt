/*
 * Wraps a list of NoCodeWireCabinetInfo records as the BaseDTO payload, so callers get every
 * cabinet from one response.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NoCodeWireCabinetListDTO : BaseDTO<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>() {
    data class NoCodeWireCabinetInfo(
        val devId: String? = null,
        val name: String? = null,
        val shopId: Number? = null,
        val companyId: Number? = null,
        val address: String? = null,
        val latitudeManual: Double? = 0.0,
        val longitudeManual: Double? = 0.0,
        val distance: Double? = 0.0,
        val installPosition: String? = ""
    ) :
        Data
}
