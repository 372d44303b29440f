/*
 * Wraps a single required protocol number as BaseDTO's payload; it cannot be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class SignAgreeDTO   : BaseDTO<SignAgreeDTO.SignAgree>() {

    data class SignAgree(
        val protocolNo: String,
    ) : Data
}
