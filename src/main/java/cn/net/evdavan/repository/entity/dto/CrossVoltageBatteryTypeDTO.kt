/*
 * Declares a BaseDTO whose payload is a list of cross-voltage battery models.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 跨电获取可跨电电池型号 DTO
 */

class CrossVoltageBatteryTypeDTO : BaseDTO<List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>>() {

    /**
     * Voltage and capacity are strings, so numeric comparisons need parsing first.
     */
    data class CrossVoltageBatteryType(
        val code: Int,
        val modelType: String, //电池型号
        val voltage: String,
        val capacity: String
    ) : Data
}
