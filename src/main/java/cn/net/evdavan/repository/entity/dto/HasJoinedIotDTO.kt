/*
 * Wraps one nullable flag under BaseDTO; its null default keeps an unset value distinct from
 * false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HasJoinedIotDTO : BaseDTO<HasJoinedIotDTO.HasJoinedIot>() {
    data class HasJoinedIot(
        val joinedIot: Boolean? = null
    ) : Data
}
