/*
 * Wraps, through BaseDTO, the company's battery model switch: whether cross-voltage is on, plus
 * whether to show a model change and its reason.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CompanyBatteryModelSwitchDTO : BaseDTO<CompanyBatteryModelSwitchDTO.CompanyBatteryModelSwitch>() {
    data class CompanyBatteryModelSwitch(
        val crossVoltageSwitch: Boolean,
        val changeVoltage: Boolean?, //是否更换电池型号 true 显示，false 不显示
        val reason: String?, //更换电池型号原因
    ) : Data
}
