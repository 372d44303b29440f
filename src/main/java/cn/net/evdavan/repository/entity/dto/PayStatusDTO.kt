/*
 * PayStatusDTO wraps a PayStatus payload: a required boolean flag plus an optional notice message.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PayStatusDTO : BaseDTO<PayStatusDTO.PayStatus>() {
    data class PayStatus(
            val flag: Boolean,
            val noticeMsg: String?
    ) : Data
}
