/*
 * Declares the response whose payload is a battery-type change text block: title is required,
 * while content may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ChangeBatteryTypePaperworkDTO : BaseDTO<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork>() {

    data class ChangeBatteryTypePaperwork(
        val title: String,
        val content: String?
    ) : Data

}
