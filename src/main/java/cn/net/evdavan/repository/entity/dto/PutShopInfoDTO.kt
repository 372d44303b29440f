/*
 * Describes a shop-information payload that serves as the Data type argument of BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PutShopInfoDTO : BaseDTO<PutShopInfoDTO.PutShopInfo>() {
    /**
     * The last two properties default to null, so callers may omit them; code accepts any Number
     * subtype.
     */
    data class PutShopInfo(
        val code: Number,
        val name: String,
        val companyId: Int,
        val companyType: String,
        val alias: String,
        val leadingPhone: String,
        val faqPhone: String,
        val deviceCompanyName: String? = null,
        val cityName: String? = null
    ) : Data
}
