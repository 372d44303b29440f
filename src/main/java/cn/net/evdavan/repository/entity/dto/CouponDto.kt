/*
 * Holds one coupon's display fields as a Data item; only isSelected is mutable, and it defaults to
 * false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

data class CouponDto(
    val title: String,
    val date: String,
    val status: String,
    val money: String,
    val expire: String,
    val firstRent: Boolean,
    val isAvailable: Boolean,
    var isSelected: Boolean = false
) : Data
