/*
 * Holds a renewal payment quote as a BaseDTO payload: days added, amounts paid from balance and at
 * discount, plus nullable bonus-balance and recharge amounts.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewPayInfoDTO : BaseDTO<RenewPayInfoDTO.PayInfo>() {
    data class PayInfo(
        /**时间*/
        val plusDays: Int,
        /**返回支付的余额*/
        val balanceMoney: Number,
        /**返回折扣支付金额*/
        val discountMoney: Number,
        /**余额充值*/
        val giveBalanceMoney: Number?,
        /**充值金额*/
        val rechargeMoney: Number?,
    ) : Data
}
