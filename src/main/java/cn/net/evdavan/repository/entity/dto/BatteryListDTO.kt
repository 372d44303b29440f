/*
 * Types a BaseDTO response as a list of battery entries giving code, model type and count.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BatteryListDTO : BaseDTO<List<BatteryListDTO.Battery>>() {

    data class Battery(
        val code: String,
        val count: Int,
        val modelType: String,
    ) : Data
}
