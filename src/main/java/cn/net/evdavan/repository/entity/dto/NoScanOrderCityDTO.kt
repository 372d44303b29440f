/*
 * Carries one NoScanOrderCity record as the BaseDTO payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NoScanOrderCityDTO : BaseDTO<NoScanOrderCityDTO.NoScanOrderCity>() {
    /**
     * No parameter has a default, so every value must be supplied; only the three flags and cityId
     * are var and can change after construction.
     */
    data class NoScanOrderCity(
        var open: Boolean?,
        var show: Boolean?,
        var noCodeFlag:Boolean?,
        val content: String?,
        val openCompanyIds:List<String>?,
        val image: String?,
        var cityId: String?,
    ) : Data
}
