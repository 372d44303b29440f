/*
 * Holds rentNo, payData and jump as the non-null payload type of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NewReturnCreateDTO : BaseDTO<NewReturnCreateDTO.NewReturnCreateInfo>() {
    /**
     * rentNo and jump are non-null strings, and only payData may be null.
     */
    data class NewReturnCreateInfo(
        val rentNo: String,
        val payData: String?,
        val jump: String
    ) :Data
}
