/*
 * Pairs a refund total with its per-recharge entries, and supplies that summary as the type
 * argument of BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BalanceRefundDTO : BaseDTO<BalanceRefundDTO.UserRefundBalance>() {
    data class UserRefundBalance(val totalRefundRmb: Float, val list: List<RefundBalance>): Data
    /**
     * Each entry keeps its money and time fields as Strings and refundRmb as Any, so callers must
     * parse or type-check them before summing.
     */
    data class RefundBalance(
        val availableMoney: String,
        val code: Int,
        val rechargeMoney: String,
        val rechargeNo: String,
        val rechargeTime: String,
        val refundRmb: Any,
        val status: String
    ) : Data
}
