/*
 * Holds a security-verification result inside BaseDTO; each check compares code against a fixed
 * string, so a null or unrecognised code makes all four checks return false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class SecurityVerifyDTO : BaseDTO<SecurityVerifyDTO.SecurityVerify>() {

    data class SecurityVerify(

        val editAuth: Boolean?,
        var authMessage: String?,
        var title: String?,
        var message: String?,
        var status: Boolean?,
        var code: String?

    ) : Data {

        fun isFaceVerify() = "face" == code

        fun isCardVerify() = "not_face" == code

        fun isVerifyLimitOut() = "last" == code

        fun isFirstVerify() = "first" == code

    }

}
