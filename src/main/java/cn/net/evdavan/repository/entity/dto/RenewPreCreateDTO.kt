/*
 * Holds a renewal pre-create quote: RenewPreCreateDTO passes RenewPreCreate to BaseDTO as its
 * payload type, and RenewPreCreate implements Data so it fits that wrapper.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewPreCreateDTO: BaseDTO<RenewPreCreateDTO.RenewPreCreate>() {

    data class RenewPreCreate(

        val balanceMoney:  @JvmSuppressWildcards Number,
        val overdueFineRmb:  @JvmSuppressWildcards Number,
        val today: Boolean,
        val totalMoney:  @JvmSuppressWildcards Number,
        val actualEndTime: String,
        val startTime: String,//本次续费计费开始时间
        val endTime: String,//应该结束时间
        val overdueDeductDays: Int,
        val rechargeMoney:  @JvmSuppressWildcards Number,
        val rentRmbDescribe: String? = null,
        val coupon: CouponPreCreateOrder?,//本次是否使用了优惠券
        val rentRmb:  @JvmSuppressWildcards Number,
        val payDetailList: MutableList<PayInfoDTO.PayDetail>? = null,
    ): Data
}
