/*
 * Enumerates the entry points from which a certification request can be referred.
 */
package cn.net.evdavan.repository.entity.dto

enum class CertificationReferer {
    DEFAULT,
    COUPON,    // 优惠券
    NO_CODE_ORDER,  // 无车码订单
    DOUYIN_CARD // 抖音相关界面
}
