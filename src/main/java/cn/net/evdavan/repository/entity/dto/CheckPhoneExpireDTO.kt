/*
 * Declares the response whose payload holds an optional count of days.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CheckPhoneExpireDTO : BaseDTO<CheckPhoneExpireDTO.ExpireInfo>() {

    /**
     * days is nullable, so callers must handle a missing count.
     */
    data class ExpireInfo(
        val days: Int? = null
    ) : Data

}
