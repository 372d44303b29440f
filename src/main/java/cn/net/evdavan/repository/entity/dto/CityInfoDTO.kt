/*
 * Declares the response whose payload carries a single nullable city code string.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CityInfoDTO : BaseDTO<CityInfoDTO.CityInfo>() {

    data class CityInfo(
        val code: String?
    ) : Data

}
