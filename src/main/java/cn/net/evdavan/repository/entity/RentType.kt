/*
 * Holds one rental option's pricing, rental methods and optional coupon and redeem details, and
 * derives a short badge label from connerMark.
 */
package cn.net.evdavan.repository.entity

import cn.net.evdavan.repository.entity.dto.CouponInfo

data class RentType(
    val rentModeType: RentModeType,
    val name: String? = null,
    // 服务类型单位名称
    val unitName: String,
    // 服务类型单位金额
    val unitPrice: Number,
    // 服务类型单位总金额
    val unitTotalPrice: Number,
    // 安全服务
    val securityServices: Number,
    val rentMethodList: List<RentMethod>,
    // 租车单位
    val unit: Int,
    val goodsId: Int? = null,
    val supportCouponList: List<CouponInfo>? = null,
    val redeemNo: String? = null,
    val redeemTips: String? = null,
    val redeemName: String? = null,
    val connerMark: String? = null,
    val originPrice: String?,
    val descriptionList: List<String>? = null
) {
    /**
     * The time-limit mark is checked first: "time-limit" gives the limited-time label, "discount"
     * gives the discount label, and null or any other value gives an empty string.
     */
    val market: String
        get() = if (isLimitTime) {
            "限时"
        } else if (isDiscount) {
            "惠"
        } else {
            ""
        }

    private val isLimitTime: Boolean
        get() = connerMark == "time-limit"

    private val isDiscount: Boolean
        get() = connerMark == "discount"

}
