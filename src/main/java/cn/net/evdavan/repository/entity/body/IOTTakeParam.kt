/*
 * Extra parameter, target battery type and coordinates; all nullable, but none has a default.
 */
package cn.net.evdavan.repository.entity.body

data class IOTTakeParam(
    val extraParam: String?,
    val targetBatteryTypeId: Int?,
    val latitude: String?,
    val longitude: String?
)
