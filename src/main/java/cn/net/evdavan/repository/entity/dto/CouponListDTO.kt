/*
 * Wraps a list of coupon records in the shared BaseDTO envelope. Each CouponList turns raw server
 * strings into display text, a use-status check and a CouponUseRules value. Its nullable var flags
 * carry list-screen state such as expansion and selection.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CouponListDTO : BaseDTO<List<CouponListDTO.CouponList>>() {
    /**
     * The three trailing var flags are nullable, so code reading them must handle null as well as
     * the false default.
     */
    data class CouponList(
        val code: Int,
        val couponId: Number,
        val name: String,
        val validOrder: String,
        val category: String,
        val useRules: String, // 组合规则，见 getCouponUseRules
        val discountAmount: Number, // 优惠金额
        val discountType: String, // 优惠类型
        val effectDate: String, // 生效日期
        val describe: String, // 优惠券描述
        val status: String, // 优惠券状态
        val validTimeExpress: String, // 有效期说明
        val cityName: String,
        val validStartTime: String, // 有效期开始时间
        val validEndTime: String, // 有效期结束时间
        val useStatus: String?, // accessUse 去使用,loseEfficacy 已失效,used 已使用,notYetUse 未到时间
        val validOrderList: List<String>,
        var isCouponExpand: Boolean? = false,
        var isSelected: Boolean? = false,
        var isShowSelectBtn: Boolean? = false,
    ) : Data {
        /**
         * A null or unrecognised useStatus yields an empty string rather than an error, so the
         * label can be blank.
         */
        fun getUseStatusText(): String {
            return when (useStatus) {
                "accessUse" -> "去使用"
                "loseEfficacy" -> "已失效"
                "used" -> "已使用"
                "notYetUse" -> "未到时间"
                else -> ""
            }
        }

        fun isAccessUse(): Boolean {
            return useStatus == "accessUse"
        }

        /**
         * Matching is exact and case-sensitive; any other value, such as a lowercase spelling,
         * falls through to UNKNOWN instead of throwing.
         */
        fun getCouponUseRules(): CouponUseRules {
            return when (useRules) {
                "CANNOT_STACK_WITH_ANY_ACTIVITY" -> CouponUseRules.CANNOT_STACK_WITH_ANY_ACTIVITY
                "CAN_ONLY_BE_STACKED_WITH_THE_SAME_COUPON" -> CouponUseRules.CAN_ONLY_BE_STACKED_WITH_THE_SAME_COUPON
                "CANNOT_STACK_WITH_THE_SAME_COUPON" -> CouponUseRules.CANNOT_STACK_WITH_THE_SAME_COUPON
                "CAN_BE_STACKED_WITH_ANY_ACTIVITY" -> CouponUseRules.CAN_BE_STACKED_WITH_ANY_ACTIVITY
                else -> CouponUseRules.UNKNOWN
            }
        }
    }
}
