/*
 * Holds one line of the prepay breakdown for PrePayInfoAdapter. The title always shows. isCut
 * selects discount styling, and the remaining flags and messageList only matter for cut rows.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.repository.entity.dto.CouponDto
import cn.net.evdavan.repository.entity.dto.CouponMessageItem

data class PrePayShowInfo(
    val title: String,
    val money: Number,
    val isCut: Boolean = false,
    val isShowMoney: Boolean = true,
    val isGiveDay: Boolean = false,
    val isFirstRent: Boolean = false,
    val regressionRent: Boolean = false,
    val availableCoupon: String = "",
    val actionType: String = "",
    val messageList: List<CouponMessageItem>? = null,
    val couponsList: MutableList<CouponDto>? = null
)
