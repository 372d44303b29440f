package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Battery counts of one battery type in a no-code cabinet.
 */
data class NoCodeCabinetType(
    val batteryTypeName: String? = null,
    val useCount: Int? = null,
    val chargeCount: Int? = null,
) : Data
