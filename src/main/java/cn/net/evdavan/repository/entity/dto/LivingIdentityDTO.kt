/*
 * Wrapper for a liveness identity check result holding the verifyEnd code and certifyId.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class LivingIdentityDTO : BaseDTO<LivingIdentityDTO.LivingIdentity>() {
    /**
     * Flags compare verifyEnd as text: "3" means success, "5" overrun, any other value leaves both
     * false.
     */
    data class LivingIdentity(
        val verifyEnd: String, //认证结果，3为成功，5:用户在一定的验证次数内，认证失败，认证自动结束
        val certifyId: String
    ) : Data {
        //判断认证结果成功
        val isCertificationSuccess: Boolean
            get() = verifyEnd == "3"

        //判断认证结果失败
        val isCertificationOverrun: Boolean
            get() = verifyEnd == "5"
    }
}
