/*
 * Holds a single nullable rentNo as the non-null payload type of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NeedPayOrderDTO : BaseDTO<NeedPayOrderDTO.NeedPayOrderInfo>() {
    data class NeedPayOrderInfo(
        val rentNo: String?
    ) : Data
}
