/*
 * Serializable data record for one battery type, with its name, voltage capacity and two counts.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

data class BikeCabinetType(
    val batteryTypeId: Int? = 0,
    val batteryTypeName: String? = "",
    val useCount: Int? = 0,
    val chargeCount: Int? = 0,
    val batteryVoltageCapacity: String? = ""
) : Data, Serializable
