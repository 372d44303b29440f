/*
 * PromotionCacheInfoDTO wraps a payload of two optional identifiers, promotionNo and concessionNo,
 * either of which may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PromotionCacheInfoDTO : BaseDTO<PromotionCacheInfoDTO.PromotionCacheInfo>() {
    data class PromotionCacheInfo(
            val promotionNo: String?,
            val concessionNo: String?
    ) : Data
}
