/*
 * Wraps a list of coupon messages in BaseDTO; each message groups a CouponMessageItem list under
 * one action type and title.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CouponMessageDTO : BaseDTO<List<CouponMessageDTO.CouponMessage>>() {
    data class CouponMessage(
        val actionType: String,
        val actionTitle: String,
        val messageList: List<CouponMessageItem>,
    ) : Data
}
