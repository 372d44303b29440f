/*
 * BaseDTO payload holding a cabinet's distance limit value, status and message, plus its latitude
 * and longitude.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CabinetAttachInfoDTO : BaseDTO<CabinetAttachInfoDTO.CabinetAttachInfo>() {
    /**
     * All five fields default to null, so each needs a null check.
     */
    data class CabinetAttachInfo(
        // [距离限制 (Distance Limit)]
        val distanceLimitationNum: Int? = null,
        // [距离状态 (Distance Status)]
        val distanceLimitationStatus: String? = null,
        val distanceLimitationMsg: String? = null,
        val lat: Double? = null,
        val lng: Double? = null
    ) : Data
}
