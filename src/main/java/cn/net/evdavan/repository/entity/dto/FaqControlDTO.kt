/*
 * Wraps, through BaseDTO, a single nullable hasOpen flag for FAQ control.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class FaqControlDTO : BaseDTO<FaqControlDTO.FaqControlInfo>() {
    data class FaqControlInfo(
        val hasOpen: Boolean?
    ) : Data
}
