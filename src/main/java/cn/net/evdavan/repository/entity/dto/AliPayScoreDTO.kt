/*
 * Wraps an order number and a string of extra data as the typed payload of a BaseDTO response.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class AliPayScoreDTO : BaseDTO<AliPayScoreDTO.AliPayScore>() {


    data class AliPayScore(
        val orderNo: String,
        val extraData: String
    ) : Data
}
