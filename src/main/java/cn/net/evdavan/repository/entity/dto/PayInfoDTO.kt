/*
 * Response wrapper for a payment quote: PayInfoDTO binds BaseDTO to the PayInfo payload, which
 * holds totals, deposit, balance, rental period and coupon data, and nests PayDetail line items.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class PayInfoDTO : BaseDTO<PayInfoDTO.PayInfo>() {

    /**
     * Money amounts are typed Number, so any numeric form of the source value fits; when omitted,
     * payDetailList defaults to null while joinActionList defaults to an empty list.
     */
    data class PayInfo(
            val totalPayRmb: Number,
            val balancePayRmb: Number,
            val thirdPayRmb: Number,
            val companySelfPay: Boolean,
            val companySelfPayScale: Number?,
            val companySelfPayDiscount: Number?,
            val freeDepositRmb: Number?,
            val depositRmb: Number,
            val balanceMoney: Number,
            val rechargeMoney: Number,
            val rentRmb: Number,
            val startTime: String,
            val endTime: String,
            val freeDeposit: Boolean,
            val remark: String?,
            val rentRmbDescribe: String?,
            val coupon: CouponPreCreateOrder?,
            val payDetailList: List<PayDetail>? = null,
            val joinActionList: List<OrderActionItem> = emptyList()
    ) : Data

    data class PayDetail(
            val name: String,
            val money: String
    ) : Data, Serializable
}
