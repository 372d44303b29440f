/*
 * Declares the response whose payload carries a non-null integer coupon count.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CouponCountDTO : BaseDTO<CouponCountDTO.CouponCount>() {

    data class CouponCount(
        val count: Int
    ) : Data

}
