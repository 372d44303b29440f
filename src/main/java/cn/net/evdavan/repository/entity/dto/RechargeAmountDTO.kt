/*
 * Wraps the recharge amount options in the server envelope; each option has a server code, its
 * amount text and a local selection flag.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 充值金额列表：rechargeRmb 为金额文本，check 为是否选中（仅本地使用）
 */
class RechargeAmountDTO : BaseDTO<List<RechargeAmountDTO.RechargeAmount>>() {
    data class RechargeAmount(
        val code: Int,
        var rechargeRmb: String,
        var check: Boolean = false
    ) : Data
}
