/*
 * Carries the coupon suggestion flag, the discount amount and two use counts.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

data class CouponPreCreateOrder(
    val suggest: Boolean,
    val discountMoney: Number,
    val useCount: Int,
    val canUseCount: Int,
) : Data
