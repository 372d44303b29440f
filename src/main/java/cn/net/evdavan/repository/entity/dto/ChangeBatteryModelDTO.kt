/*
 * Carries a battery model change as the typed payload of a BaseDTO response.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ChangeBatteryModelDTO : BaseDTO<ChangeBatteryModelDTO.ChangeBatteryModel>() {

    /**
     * Pairs the original type id and voltage with the new ones, all held as strings.
     */
    data class ChangeBatteryModel(
        val originalTypeId: String,
        val originBatteryVoltage: String,
        val newBatteryTypeId: String,
        val newBatteryVoltage: String
    ) : Data
}
