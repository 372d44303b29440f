/*
 * Carries a wire price and company id as a BaseDTO payload; both fields default to null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireInfoDTO : BaseDTO<WireInfoDTO.WireInfoInfo>() {
    data class WireInfoInfo(
        val wirePrice: Number? = null,
        val companyId: Int? = null
    ) : Data
}
