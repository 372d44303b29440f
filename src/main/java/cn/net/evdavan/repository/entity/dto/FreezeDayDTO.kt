/*
 * Wraps one nullable count, usingFreezeDay, as the BaseDTO payload; it defaults to null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class FreezeDayDTO : BaseDTO<FreezeDayDTO.FreezeDayInfo>() {
    data class FreezeDayInfo(
        val usingFreezeDay: Int? = null
    ) : Data

    
}
