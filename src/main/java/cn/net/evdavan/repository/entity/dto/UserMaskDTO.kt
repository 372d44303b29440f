/*
 * Carries one user's identity and contact record as the data payload of the shared BaseDTO
 * envelope.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class UserMaskDTO : BaseDTO<UserMaskDTO.UserMask>() {
    data class UserMask(
        val userId: Long,
        val trueName: String,
        val cerNumber: String,
        val address: String,
        val mobilePhone: String,
        val phoneEncrypt: String? = null,
        val userCode: String?
    ) : Data
}
