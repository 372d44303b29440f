/*
 * Describes one nearby cabinet as the payload type of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The type argument is nullable, so the payload may be absent.
 */
class NearCabinetInfoDTO : BaseDTO<NearCabinetInfoDTO.NearCabinetInfo?>() {
    /**
     * distance alone is non-nullable and typed as Number, so any numeric kind fits.
     */
    data class NearCabinetInfo(
        val cityName: String?,
        val distance: Number,
        val cabinet: String?,
        val prize: String?,
        val shopId: String?,
        val companyId: String?
    ) : Data
}
