/*
 * Pairs a coupon message with its prize text as a Data item.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

data class CouponMessageItem(
    val message: String,
    val prize: String
) : Data
