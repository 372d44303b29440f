/*
 * Enumerates four coupon stacking rules, plus an UNKNOWN constant for any other type.
 */
package cn.net.evdavan.repository.entity.dto

enum class CouponUseRules {
    CANNOT_STACK_WITH_ANY_ACTIVITY,//全场与任何优惠均不可叠加
    CANNOT_STACK_WITH_THE_SAME_COUPON,//全场与任何【相同名称】优惠券不可叠加
    CAN_BE_STACKED_WITH_ANY_ACTIVITY,//全场可以与任何优惠叠加
    CAN_ONLY_BE_STACKED_WITH_THE_SAME_COUPON,//全场可以与任何【相同名称】优惠券叠加
    UNKNOWN,//未知类型
}
